/*
 * Unpacks a downloaded file on a worker thread. A .ppub file is first decoded into a sibling .zip
 * with the same base name, deleted once decoding succeeds, and the zip is then unpacked into the
 * directory above its own folder; any other file is unpacked into its own folder. The unzip flag
 * is passed through to ZipUtils.unzip, and every exception is printed and swallowed.
 */
package com.dorlavio.szjc.sdk.tool.download;

import com.velvalix.frame.pepbook.decoder.PpubDecoder;
import com.velvalix.frame.pepbook.zip.ZipUtils;

import java.io.File;
import java.io.IOException;

public class FileDecodeTask implements Runnable {

    private File file;
    private boolean unzip;
    private String tag = "STFileDecode";

    public FileDecodeTask(File file, boolean unzip) {
        this.file = file;
        this.unzip = unzip;
    }

    @Override
    public void run() {
        if (file.getName().endsWith(".ppub")) {
            // Example: /a/d/book.ppub becomes /a/d/book.zip; replace substitutes every ".ppub" in
            // the name.
            File zipFile = new File(file.getParentFile().getAbsolutePath() + "/" + file.getName().replace(".ppub", ".zip"));
            // If creating the empty target fails, the error is only printed and decoding is still
            // attempted.
            if (!zipFile.exists()) {
                try {
                    zipFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            PpubDecoder decrypt = PpubDecoder.getInstance();
            // The .ppub is deleted only when decode reports success; otherwise both files stay.
            if (decrypt.decode(file, zipFile)) {
                file.delete();
                try {
                    // Unpacks into the zip's grandparent, e.g. /a/d/book.zip extracts under /a.
                    ZipUtils.unzip(zipFile.getParentFile().getParentFile().getAbsolutePath(), zipFile.getAbsolutePath(), unzip);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (file.getName().contains(".zip")) {
            try {
                ZipUtils.unzip(file.getParentFile().getAbsolutePath(), file.getAbsolutePath(), unzip);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(file.getName().endsWith(".images")){
            try {
                ZipUtils.unzip(file.getParentFile().getAbsolutePath(), file.getAbsolutePath(), unzip);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            try {
                ZipUtils.unzip(file.getParentFile().getAbsolutePath(), file.getAbsolutePath(), unzip);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
