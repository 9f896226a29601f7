/*
 * Reads and writes ints in the private "pepbook_prefs" preferences, the same file KeyValueStore
 * uses for booleans, so keys must not clash between the two classes.
 */
package com.velvalix.frame.pepbook.prefs;

import android.content.Context;

/** Small values kept across runs in the SDK's preferences file. */
public class PreferenceUtil {
    private static final String FILE = "pepbook_prefs";

    public static int getInt(Context context, String key, int defValue) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
