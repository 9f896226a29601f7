/*
 * Builds a file name from the hash of the input, keeping a short extension. For example,
 * "a/b.jpeg" (dot at 3, length 8, 9 > 8) keeps "jpeg". A five-character extension, a dot before
 * the last slash, or a trailing dot yields the bare hash.
 */
package com.hw.hanvonpentech;

import android.text.TextUtils;

public class FileExtensionResolver implements FileNameProvider {
    private final static int EXTENSION_SLACK = 4;

    private String extractExtension(String name) {
        int dotPos = name.lastIndexOf('.');
        int pathPos = name.lastIndexOf('/');
        int length = name.length();
        String ext = "";
        if (dotPos != -1 && dotPos > pathPos && dotPos + 2 + EXTENSION_SLACK > length) {
            ext = name.substring(dotPos + 1, length);
        }
        return ext;
    }

    @Override
    public String resolveFileName(String name) {
        String ext = extractExtension(name);
        String hash = HashUtils.hash(name);
        return !TextUtils.isEmpty(ext) ? (hash + "." + ext) : hash;
    }

}
