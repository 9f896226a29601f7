/*
 * Feeds a document from a PrintWorker to the Android print framework. onLayout reports a document
 * name and the worker's page count. onWrite copies the worker's raw bytes into the print
 * destination unchanged, reading them either from an opened stream (source type 2) or from a file
 * path (source type 4). onFinish drops the worker reference once the print job ends.
 */
package com.hw.hanvonpentech;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class PrintAdapter extends PrintDocumentAdapter {

    private PrintWorker mPrintWorker;

    public PrintAdapter(Context context, PrintWorker printWorker) {
        mPrintWorker = printWorker;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (mPrintWorker != null) {
            mPrintWorker = null;
        }
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle metadata) {
        // A cancelled layout must be reported through onLayoutCancelled and must return without
        // finishing the layout.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }

        String docName = mPrintWorker.getTitle();

        // With no title, a file source is named after its file and any other source gets a fixed
        // fallback name.
        if (TextUtils.isEmpty(docName)) {
            // source type 4: a PDF file on disk
            if (4 == mPrintWorker.getSourceType()) {
                docName = com.zaltero.uiextensions60.utils.AppFileUtil.getFileName(mPrintWorker.getFilePath());
            } else {
                docName = "print_output";
            }
        }

        PrintDocumentInfo info = new PrintDocumentInfo.Builder(docName).setPageCount(mPrintWorker.getPageCount()).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();
        // Passing true marks the layout as changed.
        callback.onLayoutFinished(info, true);
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
        InputStream in = null;
        OutputStream out = null;
        try {
            switch (mPrintWorker.getSourceType()) {
                case 2:
                    in = mPrintWorker.openStream();
                    break;
                case 4:
                    in = new FileInputStream(mPrintWorker.getFilePath());
                    break;
                default:
                    break;
            }

            out = new FileOutputStream(destination.getFileDescriptor());
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            final byte[] buf = new byte[1024];
            int bytesRead;
            while ((bytesRead = in.read(buf)) > 0) {
                out.write(buf, 0, bytesRead);
            }

            // The requested page ranges are not used; the whole source is written, so ALL_PAGES is
            // reported.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including an I/O error on either stream, is reported through
            // onWriteFailed with its message.
            callback.onWriteFailed(e.getMessage());
        } finally {
            // Both streams are closed whatever the outcome, and a close error is only printed.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
