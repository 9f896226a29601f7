/*
 * Extracts every entry of one zip into the target folder and reports to its UnzipListener in
 * order: onStart, then onProgress per extracted entry, then onFinish, or onError in place of
 * onFinish on any exception. The listener can veto single entries, and the archive is removed only
 * after a run that threw nothing.
 */
package com.velvalix.frame.pepbook.unzip;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Unpacks one archive into a folder, reporting to its listener; deletes the archive if asked. */
public class UnzipTask implements Runnable {
    private final String name;
    private final String zipPath;
    private final String targetDir;
    private final boolean deleteZip;
    private final UnzipListener listener;

    public UnzipTask(String name, String zipPath, String targetDir, boolean deleteZip, UnzipListener listener) {
        this.name = name;
        this.zipPath = zipPath;
        this.targetDir = targetDir;
        this.deleteZip = deleteZip;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    @Override
    public void run() {
        listener.onStart(name);
        try (ZipFile zip = new ZipFile(zipPath)) {
            // The trailing separator keeps the prefix test exact: with base /data/book/, an entry
            // resolving to /data/book2/x fails startsWith and is skipped.
            String base = new File(targetDir).getCanonicalPath() + File.separator;
            // An archive with zero entries never enters the loop, so the division below never sees
            // total 0.
            int total = zip.size(), done = 0;
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(targetDir, entry.getName());
                // Counted before the skip tests, so skipped entries still advance the percentage.
                done++;
                // Entries whose canonical path leaves the target folder, or that the listener
                // intercepts, are passed over with no progress call.
                if (!out.getCanonicalPath().startsWith(base)
                        || listener.interceptEntry(name, entry.getName(), out.getAbsolutePath())) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    // A zip need not list its folders, so each file's parent is created first.
                    out.getParentFile().mkdirs();
                    try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
                    }
                }
                // Percentage of entries seen so far, in whole numbers: the third of four entries
                // gives 3 * 100 / 4 = 75.
                listener.onProgress(name, done * 100 / total);
            }
        } catch (Exception e) {
            // A null message becomes the text "null"; returning here skips both the delete and
            // onFinish, so a failed archive stays on disk.
            listener.onError(name, String.valueOf(e.getMessage()));
            return;
        }
        if (deleteZip) new File(zipPath).delete();
        listener.onFinish(name);
    }
}
