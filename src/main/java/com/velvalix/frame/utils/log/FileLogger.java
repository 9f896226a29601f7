/*
 * Appends one line per message, "HH:mm:ss level tag: msg", to a file named for the current day, so
 * each day starts a new file.
 */
package com.velvalix.frame.utils.log;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Appends log messages to files/log/&lt;day&gt;.log of the app. */
public class FileLogger implements LogUtil.Logger {
    private final File dir;

    public FileLogger(Context context) {
        dir = new File(context.getFilesDir(), "log");
    }

    @Override
    public synchronized void log(int level, String tag, String msg) {
        // Made again on each call, so logging resumes if the folder is deleted.
        dir.mkdirs();
        Date now = new Date();
        File file = new File(dir, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".log");
        // Append mode keeps the day's earlier lines; a failed write is dropped silently.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(new SimpleDateFormat("HH:mm:ss", Locale.US).format(now) + " " + level + " " + tag + ": " + msg + "\n");
        } catch (IOException ignored) {
        }
    }
}
