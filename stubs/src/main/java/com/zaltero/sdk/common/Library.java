// Stand-in for the vendor PDF SDK: plain Java replacement of the renderer the project links against.
package com.zaltero.sdk.common;

/**
 * Licence start of the engine. The stand-in holds no key and no way to verify one, so
 * initialize answers an error code for every serial/key; nothing is unlocked by it.
 */
public class Library {

    public static int initialize(String sn, String key) {
        if (sn == null || sn.trim().isEmpty() || key == null || key.trim().isEmpty()) {
            return Constants.e_ErrParam;
        }
        return Constants.e_ErrInvalidLicense;
    }

    public static String getVersion() {
        return "stand-in 1.0";
    }

    public static void release() {
    }
}
