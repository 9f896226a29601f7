/*
 * Extracts a zip in the calling thread and lets any IOException reach the caller, with no
 * listener, progress or per-entry veto as in UnzipTask.
 */
package com.velvalix.frame.pepbook.zip;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Unpacks zip archives. */
public class ZipUtils {
    /** Unpacks zipPath into targetDir (entries leaving it are skipped), then deletes the zip if asked. */
    public static void unzip(String targetDir, String zipPath, boolean deleteZip) throws IOException {
        File dir = new File(targetDir);
        // The trailing separator makes the prefix test exact, so a sibling such as /data/book2
        // does not pass for /data/book.
        String base = dir.getCanonicalPath() + File.separator;
        try (ZipFile zip = new ZipFile(zipPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(dir, entry.getName());
                if (!out.getCanonicalPath().startsWith(base)) continue;
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // A zip need not list its folders, so each file's parent is created first.
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
                }
            }
        }
        // Reached only when nothing threw, so an archive that failed part-way is kept, along with
        // whatever files were already written.
        if (deleteZip) new File(zipPath).delete();
    }
}
