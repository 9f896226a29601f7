/*
 * A contract for random-access file output: seek, write, flush, truncate and close. Its Factory
 * opens a sink from a Uri or a File with an access mode and reports through supportSeek whether
 * seeking is available.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface SeekableFileSink {
    void seek(long position) throws IOException;

    void write(byte[] bytes, int offset, int length) throws IOException;

    void flush() throws IOException;

    void close() throws IOException;

    void truncate(long n) throws IOException;

    interface Factory {
        SeekableFileSink create(Context context, Uri uri, int accessMode) throws FileNotFoundException;

        SeekableFileSink create(Context context, File file, int accessMode) throws FileNotFoundException;

        boolean supportSeek();
    }
}
