/*
 * Implements OkDownload's DownloadOutputStream factory. It reports no seek support, and both
 * create overloads, for a Uri or a File target, return null without opening a stream.
 */
package com.velvalix.frame.download.download;

import android.content.Context;
import android.net.Uri;

import com.liulishuo.okdownload.core.file.DownloadOutputStream;

import java.io.File;
import java.io.FileNotFoundException;

public class POutStreamFactory implements DownloadOutputStream.Factory {

    /**
     * False tells callers that streams from this factory cannot seek.
     */
    @Override
    public boolean supportSeek() {
        return false;
    }

    @Override
    public DownloadOutputStream create(Context context, Uri uri, int block) throws FileNotFoundException {
        return null;
    }

    @Override
    public DownloadOutputStream create(Context context, File file, int block) throws FileNotFoundException {
        return null;
    }
}
