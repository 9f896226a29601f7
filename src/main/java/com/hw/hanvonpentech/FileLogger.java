/*
 * Logs a message to the Android log when LogUtils is enabled. For Log.ERROR it also appends a
 * record to a text file named after the current day. The log directory is fixed once, when the
 * class loads. Each record holds a time stamp, the package name, the tag and the message separated
 * by "---". When a Throwable is passed, the record adds its message and one line per stack frame.
 */
package com.hw.hanvonpentech;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * Prints log messages and appends error entries to a daily log file.
 */
public final class FileLogger {

	private static String logDir;

	static {
		// The directory starts under the app's internal files directory. The next step replaces it
		// when external storage is available, so the choice is made once at class load.
		logDir = AppUtils.getApplication().getFilesDir().getPath() + File.separator + "Yjxy-2.0"
				+ File.separator + "log";
		if (StorageUtils.isExternalStorageAvailable()) {
			logDir = Environment.getExternalStorageDirectory().getPath()
					+ File.separator + "Yjxy-2.0" + File.separator + "log";
		}
	}

	private FileLogger() {
		throw new AssertionError("No instances.");
	}

	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	public static void log(int priority, String tag, String msg, Throwable tr) {
		if (LogUtils.isEnabled()) {
			// defaultString turns a null tag or message into an empty string before it reaches
			// Log.println.
			Log.println(priority, StringUtils.defaultString(tag), StringUtils.defaultString(msg));
		}

		if (priority == Log.ERROR) {
			File fileDir = new File(logDir);
			if (fileDir.exists() == false) {
				// The directory tree is created before the FileWriter opens the file, because
				// opening a file needs its directory to exist.
				fileDir.mkdirs();
			}

			FileWriter writer = null;
			try {
				String day;
				// SimpleDateFormat is not thread-safe. The static instance is shared by all
				// callers, so formatting is done under its lock.
				synchronized (dateFormat) {
					day = dateFormat.format(new Date());
				}
				// The file name is the yyyy-MM-dd day plus "-errorlog.txt". The true flag opens it
				// in append mode, so all errors on the same day go to one file.
				writer = new FileWriter(logDir + File.separator
						+ day + "-errorlog.txt", true);
				writer.write(DateTimeFormats.formatNow("MM月dd日 HH:mm:ss"));
				writer.write("---");
				writer.write(AppUtils.getApplication().getPackageName());
				writer.write("---");
				writer.write(StringUtils.defaultIfEmpty(tag, ""));
				writer.write("---");
				writer.write(StringUtils.defaultIfEmpty(msg, ""));
				writer.write("\n");
				// Stack frames are written only when a Throwable is passed. Each frame gives its
				// file, class, method and line number.
				if (tr != null) {
					StackTraceElement[] ste = tr.getStackTrace();
					writer.write(tr.getMessage() + "\n");
					for (int i = 0; i < ste.length; i++) {
						writer.write("file:" + ste[i].getFileName() + " class:"
								+ ste[i].getClassName() + " method:" + ste[i].getMethodName()
								+ " line:" + ste[i].getLineNumber() + "\n");
					}
					writer.write("\n");
				}
				writer.flush();
				writer.close();
			} catch (IOException e) {
				// The IOException is not rethrown, so a failed write never reaches the caller.
				e.getCause();
			} finally {
				if (writer != null) {
					try {
						writer.close();
					} catch (IOException ignored) {
					}
				}
			}
		}
	}

}
