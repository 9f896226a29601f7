/*
 * Checks the two permissions in array order and, when one is missing, requests only that one with
 * its own request code, so storage is asked before microphone. Calling requestPermissions again
 * after a result moves on to the next permission still missing. sendResult posts a message to the
 * given handler, with arg2 set to 0.
 */
package com.hw.hanvonpentech;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/** Asks for storage (request 1) and then microphone (request 7) permission, one at a time. */
public class PermissionUtil {

    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    private static final int[] CODES = {1, 7};

    /**
     * Returns the index of the first permission not yet granted, or -1 when all are granted; e.g.
     * storage granted and microphone denied gives 1.
     */
    private static int missing(Activity activity) {
        for (int i = 0; i < PERMISSIONS.length; i++) {
            if (ContextCompat.checkSelfPermission(activity, PERMISSIONS[i]) != PackageManager.PERMISSION_GRANTED) {
                return i;
            }
        }
        return -1;
    }

    public static boolean needRequestPermission(Activity activity, Handler handler) {
        return missing(activity) >= 0;
    }

    public static void requestPermissions(Activity activity, Handler handler) {
        int i = missing(activity);
        if (i >= 0) {
            ActivityCompat.requestPermissions(activity, new String[]{PERMISSIONS[i]}, CODES[i]);
        }
    }

    public static void sendResult(Handler handler, int what, int arg1) {
        handler.sendMessage(handler.obtainMessage(what, arg1, 0));
    }
}
