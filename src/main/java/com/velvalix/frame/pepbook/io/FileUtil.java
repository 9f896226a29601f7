package com.velvalix.frame.pepbook.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads a book file whole. */
public class FileUtil {
    /** The file's bytes, or an empty array when it can't be read. */
    public static byte[] readBytes(String path) {
        File file = new File(path);
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0, n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
            return data;
        } catch (IOException e) {
            return new byte[0];
        }
    }
}
