/*
 * Streams the file in 8 KB chunks into an MD5 digest, then writes each of the 16 digest bytes as
 * two lowercase hex digits, 32 characters in all.
 */
package com.milera.plugins.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a file's bytes as lowercase hex; null when the file can't be read.
 */
public class Md5Helper {

    public static String computeFileMd5(java.io.File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                md.update(buf, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : md.digest()) {
                // The mask makes each byte non-negative and %02x pads it, so byte -1 gives "ff"
                // and byte 10 gives "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }
}
