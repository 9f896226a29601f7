package com.velvalix.frame.utils.file;

import java.io.File;

/** File helpers. */
public class FileUtils {
    /** Makes the folder (and its parents) if it is missing. */
    public static void ensurePath(String path) {
        new File(path).mkdirs();
    }

    /** Deletes a file or a folder with everything in it. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) return false;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteFile(child);
        }
        return file.delete();
    }
}
