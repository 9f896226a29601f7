package com.velvonia.yjxy.commonsdk.util.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.Map;

/**
 * One preferences store of SpUtils: the named SharedPreferences file, shared by the app's processes.
 */
class SPHelper {
    private final SharedPreferences prefs;

    SPHelper(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
    }

    /**
     * A store a provider names (its Uri): kept in the preferences file of the same name.
     */
    SPHelper(Context context, String name, Uri providerUri) {
        this(context, name);
    }

    SharedPreferences.Editor edit() {
        return prefs.edit();
    }

    boolean contains(String key) {
        return prefs.contains(key);
    }

    Map<String, ?> getAll() {
        return prefs.getAll();
    }

    String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    float getFloat(String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }
}
