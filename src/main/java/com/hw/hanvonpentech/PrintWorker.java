/*
 * A PrintOptions is filled first, and applyTo copies its values into a PrintWorker. print() then
 * hands the system print service a job name, an adapter and the attributes. When no adapter was
 * set, a new PrintAdapter is given this worker, and the worker's getters expose the file or
 * stream, the title and the page count.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.pdf.PDFDoc;

import java.io.InputStream;

/**
 * Hands a PDF file (source type 4) or stream (type 2) to Android's print framework as one print
 * job, through a PrintAdapter unless another adapter is set.
 */
public class PrintWorker {
    private final Context context;
    private String filePath;
    private InputStream inputStream;
    private PrintDocumentAdapter adapter;
    private String jobName;
    private int copies;
    private PrintAttributes printAttributes;
    private String documentName;

    public PrintWorker(Context context) {
        this.context = context;
    }

    public void print() {
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        // The job name falls back from jobName to the document name and then to print_output; e.g.
        // with only documentName set to a.pdf, the job is called a.pdf.
        String name = jobName != null ? jobName : getTitle() != null ? getTitle() : "print_output";
        printManager.print(name, adapter != null ? adapter : new PrintAdapter(context, this), printAttributes);
    }

    public String getTitle() {
        return documentName;
    }

    public int getSourceType() {
        // A file path wins over a stream when both are set; 0 means no source was given.
        return filePath != null ? 4 : inputStream != null ? 2 : 0;
    }

    public String getFilePath() {
        return filePath;
    }

    public InputStream openStream() {
        return inputStream;
    }

    /** The file's page count; unknown for a stream. */
    public int getPageCount() {
        if (filePath == null) return PrintDocumentInfo.PAGE_COUNT_UNKNOWN;
        // Any PDFException from opening or loading yields unknown instead of reaching the print
        // framework.
        try {
            PDFDoc doc = new PDFDoc(filePath);
            doc.load(null);
            return doc.getPageCount();
        } catch (PDFException e) {
            return PrintDocumentInfo.PAGE_COUNT_UNKNOWN;
        }
    }

    /** What PdfPrinter.Builder gathers before the worker is made. */
    public static class PrintOptions {
        final Context context;
        String filePath;
        InputStream inputStream;
        PrintDocumentAdapter adapter;
        String jobName;
        /**
         * Stays at one copy unless the builder sets another.
         */
        int copies = 1;
        PrintAttributes printAttributes;
        String documentName;

        public PrintOptions(Context context) {
            this.context = context;
        }

        void applyTo(PrintWorker worker) {
            worker.filePath = filePath;
            worker.inputStream = inputStream;
            worker.adapter = adapter;
            worker.jobName = jobName;
            worker.copies = copies;
            worker.printAttributes = printAttributes;
            worker.documentName = documentName;
        }
    }
}
