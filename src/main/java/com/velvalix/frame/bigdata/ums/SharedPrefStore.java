/*
 * Thin wrapper over one private SharedPreferences file that UmsConfig uses for its settings. Each
 * put commits synchronously through a single editor created in the constructor, so the value is on
 * disk before the put returns. Each getter returns the supplied default when the key is absent.
 */
package com.velvalix.frame.bigdata.ums;

import android.content.Context;
import android.content.SharedPreferences;

class SharedPrefStore {
    private SharedPreferences prefs = null;
    private SharedPreferences.Editor editor = null;

    public SharedPrefStore(Context context) {
        prefs = context.getSharedPreferences("CobubRazor_SharedPref",
                context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    // put data to shared preferences
    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    // get data from shared preferences
    public int getInt(String key, int defaultVal) {
        return prefs.getInt(key, defaultVal);
    }

    public long getLong(String key, long defaultVal) {
        return prefs.getLong(key, defaultVal);
    }

    public String getString(String key, String defaultVal) {
        return prefs.getString(key, defaultVal);
    }
}
