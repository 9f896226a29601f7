package com.velvalix.frame.download.download;

import android.content.Context;
import android.net.Uri;

import com.hw.hanvonpentech.SeekableFileSink;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Sink factory for okdownload output files.
 */
public class POutStreamFactory implements SeekableFileSink.Factory {

    /**
     * False tells the caller that these sinks are not to be seeked.
     */
    @Override
    public boolean supportSeek() {
        return false;
    }

    @Override
    public SeekableFileSink create(Context context, Uri uri, int block) throws FileNotFoundException {
        return null;
    }

    @Override
    public SeekableFileSink create(Context context, File file, int block) throws FileNotFoundException {
        return null;
    }
}
