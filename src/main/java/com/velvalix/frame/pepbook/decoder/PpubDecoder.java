package com.velvalix.frame.pepbook.decoder;

import com.velvalix.frame.pepbook.file.FileCopier;

import java.io.File;

/** Stand-in for the vendor's .ppub decryption: the files it gets are plain zips, copied as they are. */
public class PpubDecoder {
    private static final PpubDecoder instance = new PpubDecoder();

    public static PpubDecoder getInstance() {
        return instance;
    }

    public boolean decode(File source, File target) {
        return FileCopier.getInstance().copy(source, target);
    }
}
