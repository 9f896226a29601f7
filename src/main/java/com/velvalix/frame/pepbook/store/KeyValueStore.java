/*
 * Reads and writes boolean flags in "pepbook_prefs", the file PreferenceUtil also uses for ints;
 * putBoolean uses apply, so the write reaches disk in the background.
 */
package com.velvalix.frame.pepbook.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlavio.szjc.sdk.PepManager;

/** Flags kept across runs in the SDK's preferences file. */
public class KeyValueStore {
    /**
     * Looks the file up on every call through PepManager.getContext(), so that context must be
     * available before any flag is touched.
     */
    private static SharedPreferences prefs() {
        return PepManager.getContext().getSharedPreferences("pepbook_prefs", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
