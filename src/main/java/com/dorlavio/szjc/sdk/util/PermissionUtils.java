/*
 * Built by permission(...) then callback(...); request() checks each listed permission with
 * ContextCompat, sorts it into granted or denied, and calls back once. It reports the current
 * state only; nothing here prompts the user.
 */
package com.dorlavio.szjc.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Checks runtime permissions the app holds and tells the callback which are granted and which denied. */
public class PermissionUtils {
    private final Context context;
    private final List<String> permissions;
    private Callback callback;

    public interface Callback {
        void onGranted(List<String> granted);

        void onDenied(List<String> deniedForever, List<String> denied);
    }

    private PermissionUtils(Context context, String... permissions) {
        this.context = context;
        this.permissions = Arrays.asList(permissions);
    }

    public static PermissionUtils permission(Context context, String... permissions) {
        return new PermissionUtils(context, permissions);
    }

    public PermissionUtils callback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        // Without a callback the check has no effect, so callback() must come before request().
        if (callback == null) return;
        // A single denial routes to onDenied; an empty permission list reaches onGranted with an
        // empty list.
        if (denied.isEmpty()) {
            callback.onGranted(granted);
        } else {
            // The first list is always empty here, so every denial arrives in the second: CAMERA
            // granted and RECORD_AUDIO denied gives onDenied([], [RECORD_AUDIO]).
            callback.onDenied(new ArrayList<String>(), denied);
        }
    }
}
