package com.velvalix.frame.pepbook.io;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Stand-in for the vendor's media stream reader: it skips the leading bytes that precede the
 * media data. The media files here are plain (see PpubDecoder), so no bytes precede it.
 */
public class OffsetInputStream extends FilterInputStream {
    private final int offset;

    public OffsetInputStream(InputStream in) {
        super(in);
        this.offset = 0;
    }

    /** Number of bytes before the media data. */
    public int getOffset() {
        return offset;
    }
}
