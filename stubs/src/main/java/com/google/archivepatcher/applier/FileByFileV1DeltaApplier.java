// Stand-in for archive-patcher's applier (not served): applies a plain copy/insert delta, not the file-by-file v1 format.
package com.google.archivepatcher.applier;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * The delta is a list of records until its end: 0, offset (long), length (int) copies that range of
 * the old file; 1, length (int), bytes inserts those bytes.
 */
public class FileByFileV1DeltaApplier {

    public void applyDelta(File oldFile, InputStream deltaIn, OutputStream newOut) throws IOException {
        DataInputStream delta = new DataInputStream(deltaIn);
        byte[] buf = new byte[8192];
        try (RandomAccessFile old = new RandomAccessFile(oldFile, "r")) {
            for (int op; (op = delta.read()) != -1; ) {
                if (op == 0) {
                    old.seek(delta.readLong());
                    for (int left = delta.readInt(), n; left > 0; left -= n) {
                        n = old.read(buf, 0, Math.min(left, buf.length));
                        if (n < 0) {
                            throw new EOFException("copy past the end of " + oldFile);
                        }
                        newOut.write(buf, 0, n);
                    }
                } else if (op == 1) {
                    byte[] data = new byte[delta.readInt()];
                    delta.readFully(data);
                    newOut.write(data);
                } else {
                    throw new IOException("bad delta record " + op);
                }
            }
        }
        newOut.flush();
    }
}
