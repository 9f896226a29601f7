package com.velvalix.frame.pepbook.crypto;

import com.velvalix.frame.pepbook.file.FileCopier;

import java.io.File;

/**
 * Stand-in for the vendor's media decryption (its cipher can't be had): like PpubDecoder, it copies the
 * file as it is to where the player reads it.
 */
public class FileDecryptor {
    private static final FileDecryptor instance = new FileDecryptor();

    public static FileDecryptor getInstance() {
        return instance;
    }

    public void decrypt(File in, File out) {
        out.getParentFile().mkdirs();
        if (!FileCopier.getInstance().copy(in, out)) {
            throw new IllegalStateException("Could not copy " + in + " to " + out);
        }
    }
}
