/*
 * Singleton that copies one file to another in 8 KB chunks, overwriting the target, and reports
 * failure as false instead of throwing.
 */
package com.velvalix.frame.pepbook.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies files. */
public class FileCopier {
    private static final FileCopier instance = new FileCopier();

    public static FileCopier getInstance() {
        return instance;
    }

    public boolean copy(File source, File target) {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return true;
        } catch (IOException e) {
            // Any IOException, such as a missing source or an unwritable target, gives false; a
            // partly written target may remain.
            return false;
        }
    }
}
