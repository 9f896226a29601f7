/*
 * Turns a string into its MD5 digest written as lowercase hex.
 */
package com.velvalix.frame.pepbook.cookie;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {


    /**
     * Returns "" for null or empty input and also when MD5 is not available; otherwise returns the
     * 32-character digest.
     */
    public static String md5(String txt) {
        if (TextUtils.isEmpty(txt))
            return "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the same text gives the same digest
            // only under the same encoding.
            byte[] bytes = md.digest(txt.getBytes());
            int i;
            String mmd5 = "";
            for (byte v : bytes) {
                i = v;
                i &= 0xff;
                String value = Integer.toHexString(i);
                // Pads single-digit values: a byte of 10 gives "a" and becomes "0a", which keeps
                // every byte at two characters.
                if (value.length() == 1) {
                    value = "0" + value;
                }
                mmd5 += value;
            }
            return mmd5;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }


}
