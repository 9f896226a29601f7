/*
 * Appends one timestamped line per call to the file at the given path, creating any missing parent
 * folders first. I/O errors are printed and dropped rather than thrown.
 */
package com.hw.hanvonpentech;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Appends recognizer log lines to a file. */
public class AppLogger {
    /**
     * Being static synchronized, the method locks on the class, so lines written through here from
     * several threads don't interleave.
     */
    public static synchronized void log(String msg, String level, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (PrintWriter out = new PrintWriter(new FileWriter(file, true))) {
            out.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()) + " " + level + " " + msg);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void logError(String msg, Throwable e, String path) {
        log(msg + ": " + e, "e", path);
    }
}
