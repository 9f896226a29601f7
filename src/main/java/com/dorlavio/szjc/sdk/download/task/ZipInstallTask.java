/*
 * Installs a downloaded zip by copying it into the hanzi card directory or the evaluation
 * directory. It then builds an UnzipTask that unpacks the copy there and hands that task to
 * BookOpenChecker under the source file's name. When the unpacking finishes, the downloaded source
 * file is deleted. For hanzi card zips, the unpacked cartTool folder is then renamed to cardtool.
 * A missing or null file does nothing.
 */
package com.dorlavio.szjc.sdk.download.task;

import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.pepbook.BookOpenChecker;
import com.velvalix.frame.pepbook.file.FileCopier;
import com.velvalix.frame.pepbook.unzip.UnzipListener;
import com.velvalix.frame.pepbook.unzip.UnzipTask;

import java.io.File;

/**
 * 资源zip下载完成后的，解压，安装，删除操作
 **/
public class ZipInstallTask implements Runnable {

    /**
     * Type codes passed by JsCacheThread; TYPE_HANZI_CARD selects the card directory, and every
     * other value selects the evaluation directory.
     */
    public static byte TYPE_DEFAULT = 0;
    public static byte TYPE_EVA = (byte) 1;
    public static byte TYPE_HANZI_CARD = (byte) 2;

    private byte type = TYPE_DEFAULT;

    File file;

    public ZipInstallTask(File file, byte type) {
        this.file = file;
        this.type = type;
    }

    @Override
    public void run() {
        if (file != null && file.exists()) {
            File folder = new File(type == TYPE_HANZI_CARD ? BookPreferrence.getInstance().getHanziCardDir() : BookPreferrence.getInstance().getEvaDir());
            if (!folder.exists()) {
                folder.mkdirs();
            }

            File outZipFile;
            if (type == TYPE_HANZI_CARD){
                // Card zips are always stored as cartTool.zip, so CharacterCartTool.zip is stored
                // under that name too.
                outZipFile = new File(BookPreferrence.getInstance().getHanziCardDir(), "cartTool.zip");
            }else{
                outZipFile = new File(BookPreferrence.getInstance().getEvaDir(), file.getName());
            }

            // The copy is what gets unpacked, which lets onFinish delete the original download.
            FileCopier.getInstance().copy(file, outZipFile);
            outZipFile.exists();
            UnzipTask zipTask = new UnzipTask(outZipFile.getName(), outZipFile.getAbsolutePath(), folder.getAbsolutePath(), true, new UnzipListener() {
                @Override
                public void onStart(String name) {
                }

                @Override
                public void onError(String name, String message) {
                }

                @Override
                public boolean interceptEntry(String name, String source, String target) {
                    // Returns false for every entry.
                    return false;
                }

                @Override
                public void onProgress(String name, int progress) {
                }

                @Override
                public void onFinish(String name) {
                    // Deletes the downloaded source; the copied zip stays in the target folder.
                    file.delete();
                    if (type == TYPE_HANZI_CARD) {
                        // Renames the folder to cardtool, which JsCacheThread deletes before a
                        // fresh tool download.
                        File cardTool = new File(BookPreferrence.getInstance().getHanziCardDir(), "cartTool");
                        cardTool.renameTo(new File(BookPreferrence.getInstance().getHanziCardDir(), "cardtool"));
                    }
                }
            });

            // The unzip is queued under the source file's name rather than run on this thread.
            BookOpenChecker.getInstance().addTask(file.getName(), zipTask);
        }
    }
}
