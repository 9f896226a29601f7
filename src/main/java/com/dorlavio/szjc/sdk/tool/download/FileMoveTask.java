/*
 * Decodes a downloaded tool package into a folder chosen by type, then registers an unzip of the
 * result into that folder with BookOpenChecker. Cart packages go to the pub cloud dir under the
 * fixed name cartTool.zip, GGB packages to the pub cloud base dir, and all other types to the pub
 * cloud data dir under their own names. When the unzip finishes, the downloaded file is deleted,
 * and for cart packages enableFtp is set back to true and a cartTool folder is renamed. Nothing
 * happens if the file is null or missing.
 */
package com.dorlavio.szjc.sdk.tool.download;

import com.dorlavio.szjc.sdk.tool.SubjectToolConfig;
import com.velvalix.frame.pepbook.BookOpenChecker;
import com.velvalix.frame.pepbook.decoder.PpubDecoder;
import com.velvalix.frame.pepbook.unzip.UnzipListener;
import com.velvalix.frame.pepbook.unzip.UnzipTask;

import java.io.File;

public class FileMoveTask implements Runnable {

    File file;

    /**
     * Compared by == against the constants below; any value other than TYPE_CART or TYPE_GGB is
     * handled like TYPE_DEFAULT.
     */
    private final byte type;

    /**
     * Values passed as type by CacheDownloadThread.
     */
    public static byte TYPE_DEFAULT = 1;

    public static byte TYPE_CART = 2;

    public static byte TYPE_GGB = 3;

    public FileMoveTask(File file, byte type) {
        this.file = file;
        this.type = type;
    }

    @Override
    public void run() {
        if (file != null && file.exists()) {
            File saveDir;
            if (type == TYPE_CART) {
                saveDir = new File(SubjectToolConfig.getPubCloudDir());
            } else if (type == TYPE_GGB) {
                saveDir = new File(SubjectToolConfig.getPubCloudBaseDir());
            } else {
                saveDir = new File(SubjectToolConfig.getPubCloudDataDir());
            }
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }
            File saveFile;
            if (type == TYPE_CART) {
                // Both cart download names are stored as cartTool.zip, so either one replaces the
                // same target.
                saveFile = new File(SubjectToolConfig.getPubCloudDir(), "cartTool.zip");
            } else if (type == TYPE_GGB) {
                saveFile = new File(SubjectToolConfig.getPubCloudBaseDir(), file.getName());
            } else {
                saveFile = new File(SubjectToolConfig.getPubCloudDataDir(), file.getName());
            }
            PpubDecoder decrypt = PpubDecoder.getInstance();
            // The boolean from decode is not checked; the unzip is registered only if saveFile
            // exists afterwards.
            decrypt.decode(file, saveFile);
            if (saveFile.exists()) {
                UnzipTask unzipTask = new UnzipTask(saveFile.getName(), saveFile.getAbsolutePath(), saveDir.getAbsolutePath(), true, new UnzipListener() {
                    @Override
                    public boolean interceptEntry(String resId, String displayId, String type) {
                        return false;
                    }

                    @Override
                    public void onFinish(String bookId) {
                        // Deletes the downloaded original, not the decoded saveFile.
                        file.delete();
                        if (type == TYPE_CART) {
                            // Restores the flag CacheDownloadThread cleared when the cart download
                            // finished, then renames cartTool to cardtool under the files root;
                            // the result of renameTo is not checked.
                            SubjectToolConfig.enableFtp = true;
                            File cartToolFile = new File(SubjectToolConfig.getFilesRootDir(), "cartTool");
                            cartToolFile.renameTo(new File(SubjectToolConfig.getFilesRootDir(), "cardtool"));
                        }
                        if (type == TYPE_GGB) {
                            File cartToolFile = new File(SubjectToolConfig.getFilesRootDir(), "GGB");
                            cartToolFile.renameTo(new File(SubjectToolConfig.getFilesRootDir(), "GGB"));
                        }
                    }

                    @Override
                    public void onStart(String name) {

                    }

                    @Override
                    public void onProgress(String name, int progress) {

                    }

                    @Override
                    public void onError(String name, String message) {

                    }
                });
                // The task is registered under the downloaded file's name, not the saved name.
                BookOpenChecker.getInstance().addTask(file.getName(), unzipTask);
            }
        }
    }
}
