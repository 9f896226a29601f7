/*
 * A Runnable that unzips a file into its own parent directory through ZipUtils and skips any file
 * whose name does not end in ".zip".
 */
package com.dorlavio.szjc.sdk.download.task;

import com.velvalix.frame.pepbook.zip.ZipUtils;

import java.io.File;

/** Unpacks a downloaded zip beside itself, deleting the zip afterwards if asked. */
public class FileLoadTask implements Runnable {
    private final File file;
    private final boolean deleteZip;

    public FileLoadTask(File file, boolean deleteZip) {
        this.file = file;
        this.deleteZip = deleteZip;
    }

    @Override
    public void run() {
        // The suffix check is case-sensitive, so "BOOK.ZIP" is skipped. A null file also returns
        // without doing anything.
        if (file == null || !file.getName().endsWith(".zip")) return;
        try {
            ZipUtils.unzip(file.getParentFile().getAbsolutePath(), file.getAbsolutePath(), deleteZip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
