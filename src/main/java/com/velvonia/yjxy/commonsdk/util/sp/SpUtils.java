/*
 * Provides static helpers that write, read, remove, clear and test keys in key-value stores, plus
 * save and restore whole objects as encoded text. Every operation picks its store the same way: a
 * named store only when both prefsName and authority are non-empty, otherwise a default store
 * named after the package. Helpers are created lazily and kept in static state: one default
 * helper, plus a cache with one helper per authority and name pair. Typed writes choose the setter
 * by the value's runtime type, while typed reads choose the getter by the type of the default
 * value passed in.
 */
package com.velvonia.yjxy.commonsdk.util.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import timber.log.Timber;

public final class SpUtils {

    /**
     * Throwing here stops instances from being made even through reflection, so the class stays a
     * holder of static methods only.
     */
    private SpUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static final String TAG = "a";
    /**
     * Created on the first helperFor call and keyed by "authority/prefsName"; for example,
     * authority "a.b" and name "cfg" give the key "a.b/cfg".
     */
    private static ConcurrentMap<String, SPHelper> helperCache;
    /**
     * Built once with the Context of the first call, and then reused for every later call whatever
     * Context is passed.
     */
    private static SPHelper defaultHelper;
    /**
     * Computed once from the first Context's package name and then reused.
     */
    private static String defaultName;

    //序列化对象
    private static String serialize(Object object) throws IOException {
        // A non-Serializable object is stored as an empty string; reading it back through
        // deserialize gives null, not the caller's default.
        if (!(object instanceof Serializable)) {
            return "";
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(object);
        // ISO-8859-1 maps each byte 0..255 to exactly one char, so the raw stream bytes survive
        // the trip to a String and back. URL encoding then turns them into plain ASCII text; for
        // example, byte 0xAC becomes char U+00AC, which is encoded as "%C2%AC".
        String serStr = baos.toString("ISO-8859-1");
        serStr = URLEncoder.encode(serStr, "UTF-8");
        oos.close();
        baos.close();
        Timber.d("serialize str =" + serStr);
        return serStr;
    }

    //反序列化对象
    private static Object deserialize(String str) throws IOException, ClassNotFoundException {
        // A null or empty stored string gives null instead of an attempt to read an empty object
        // stream.
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        // Undoes serialize in reverse order: first URL-decode, then map the chars back to bytes
        // with the same ISO-8859-1 charset, so the object stream bytes match what was written.
        String decodedStr = URLDecoder.decode(str, "UTF-8");
        ByteArrayInputStream bais = new ByteArrayInputStream(decodedStr.getBytes("ISO-8859-1"));
        ObjectInputStream ois = new ObjectInputStream(bais);
        Object object = ois.readObject();
        ois.close();
        bais.close();

        return object;
    }

    /*++++++++++++++++++++++++++++++++++++++++++++++++++++*/
    /*+++++++++++                              ++++++++++*/
    /*+++++++++++       增      put           ++++++++++*/
    /*+++++++++++       clear                  ++++++++++*/
    /*+++++++++++       remove                 ++++++++++*/
    /*+++++++++++                              ++++++++++*/
    /*++++++++++++++++++++++++++++++++++++++++++++++++++++*/

    //clear
    public static void clear(final Context context) {
        // Passing null for both the name and the authority makes clearPrefs wipe only the default
        // store.
        clearPrefs(context, null, null);
    }

    //remove
    public static void remove(final Context context,
                              final String key) {
        removeWithName(context, key, null, null);
    }

    //增
    public static void put(final Context context,
                           final String key,
                           final Object object) {
        putWithName(context, key, object, null, null);
    }

    public static void putWithName(Context context,
                                   String key,
                                   Object object,
                                   String prefsName,
                                   String authority) {
        SharedPreferences.Editor editor;

        // If only one of prefsName and authority is given, the call falls back to the default
        // store rather than a named one.
        if (TextUtils.isEmpty(prefsName) || TextUtils.isEmpty(authority)) {
            editor = defaultHelper(context).edit();
        } else {
            editor = helperFor(context, prefsName, authority).edit();
        }

        // Types other than the five listed, such as Double, are stored as text through toString;
        // for example, 1.5d is saved as the string "1.5".
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            editor.putString(key, object.toString());
        }

        // By the Editor contract, none of the edits above are saved until this call.
        editor.apply();
    }

    public static void clearPrefs(Context context,
                                  String prefsName,
                                  String authority) {
        SharedPreferences.Editor editor;

        if (TextUtils.isEmpty(prefsName) || TextUtils.isEmpty(authority)) {
            editor = defaultHelper(context).edit();
        } else {
            editor = helperFor(context, prefsName, authority).edit();
        }

        // Removes every key in the chosen store in one edit.
        editor.clear();
        editor.apply();
    }

    public static void removeWithName(Context context,
                                      final String key,
                                      final String prefsName,
                                      final String authority) {
        SharedPreferences.Editor editor;

        if (TextUtils.isEmpty(prefsName) || TextUtils.isEmpty(authority)) {
            editor = defaultHelper(context).edit();
        } else {
            editor = helperFor(context, prefsName, authority).edit();
        }

        editor.remove(key);
        editor.apply();
    }

    public static void putAll(final Context context,
                              final Map<String, Object> map) {
        putAllWithName(context, map, null, null);
    }

    public static void putAllWithName(Context context,
                                      Map<String, Object> map,
                                      String prefsName,
                                      String authority) {
        SPHelper sharedPreferences;

        if (TextUtils.isEmpty(prefsName) || TextUtils.isEmpty(authority)) {
            sharedPreferences = defaultHelper(context);
        } else {
            sharedPreferences = helperFor(context, prefsName, authority);
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();

        // The whole map goes into one editor, so every change in it is saved by the single apply
        // at the end.
        Set<String> keys = map.keySet();
        for (String key : keys) {
            Object value = map.get(key);

            // For a null value the key is deleted, but only if the store already holds it;
            // otherwise the entry is skipped.
            if (value == null) {

                if (sharedPreferences.contains(key)) {
                    editor.remove(key);
                }
                continue;
            }

            if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else {
                editor.putString(key, value.toString());
            }
        }
        editor.apply();
    }

    /*++++++++++++++++++++++++++++++++++++++++++++++++++++*/
    /*+++++++++++                              ++++++++++*/
    /*+++++++++++       查      get many times ++++++++++*/
    /*+++++++++++       contains               ++++++++++*/
    /*+++++++++++                              ++++++++++*/
    /*++++++++++++++++++++++++++++++++++++++++++++++++++++*/

    public static Object get(final Context context,
                             final String key, final Object defaultValue) {
        return getWithName(context, key, defaultValue,
                null, null);
    }

    public static Object getWithName(Context context, String key,
                                     Object defaultValue, String prefsName,
                                     String authority) {
        SPHelper sharedPreferences;

        if (TextUtils.isEmpty(prefsName) || TextUtils.isEmpty(authority)) {
            sharedPreferences = defaultHelper(context);
        } else {
            sharedPreferences = helperFor(context, prefsName, authority);
        }

        // The type of defaultValue decides which getter is used. For example, get(ctx, "n", 0)
        // reads an int and returns an Integer, while a null default or any other type returns null
        // without reading the store.
        if (defaultValue instanceof String) {
            return sharedPreferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sharedPreferences.getLong(key, (Long) defaultValue);
        }

        return null;
    }

    public static Map<String, ?> getAll(final Context context) {
        return getAllWithName(context, null, null);
    }

    public static Map<String, ?> getAllWithName(Context context,
                                                String prefsName,
                                                String authority) {
        SPHelper helper;

        if (TextUtils.isEmpty(prefsName) || TextUtils.isEmpty(authority)) {
            helper = defaultHelper(context);
        } else {
            helper = helperFor(context, prefsName, authority);
        }

        // Returns whatever map the chosen helper gives for all its entries, with values typed as
        // stored.
        return helper.getAll();
    }

    public static boolean contains(final Context context,
                                    final String key) {
        return containsWithName(context, key, null, null);

    }

    public static boolean containsWithName(Context context,
                                           String key,
                                           String prefsName,
                                           String authority) {
        SPHelper sharedPreferences;

        if (TextUtils.isEmpty(prefsName) || TextUtils.isEmpty(authority)) {
            sharedPreferences = defaultHelper(context);
        } else {
            sharedPreferences = helperFor(context, prefsName, authority);
        }

        return sharedPreferences.contains(key);
    }

    private static SPHelper helperFor(Context context,
                                      String prefsName,
                                      String authority) { //provider的authority
        // The cache is created only on first use, so there is no separate setup call.
        if (helperCache == null) {
            helperCache = new ConcurrentHashMap<>();
        }

        // The cache is keyed by authority and prefsName together, so each named store gets its
        // own helper.
        String cacheKey = authority + "/" + prefsName;
        if (!helperCache.containsKey(cacheKey)) {
            helperCache.put(cacheKey, new SPHelper(context, prefsName, Uri.parse("content://" + authority)));
        }
        return helperCache.get(cacheKey);
    }

    private static String defaultName(Context context) {
        if (TextUtils.isEmpty(defaultName)) {
            // For example, the package "com.example.app" gives the name
            // "com.example.app_preferences".
            defaultName = context.getPackageName() + "_preferences";
        }
        return defaultName;
    }

    public static void putObject(final Context context, final String key, Object object) {
        putObjectWithName(context, key, object, null, null);
    }

    /**
     * Stores the object as one string entry, made by serialize, so getObjectWithName must be used
     * to read it back.
     */
    public static void putObjectWithName(Context context,
                                         String key,
                                         Object object,
                                         String prefsName,
                                         String authority) {

        SharedPreferences.Editor editor;

        if (TextUtils.isEmpty(prefsName) || TextUtils.isEmpty(authority)) {
            editor = defaultHelper(context).edit();
        } else {
            editor = helperFor(context, prefsName, authority).edit();
        }

        // If serialization throws IOException, the object's toString text is stored instead and
        // the error is logged; that value is plain text, not an encoded object stream.
        try {
            editor.putString(key, serialize(object));
        } catch (IOException e) {
            editor.putString(key, object.toString());
            Timber.e(e);
        }
        editor.apply();
    }

    private static SPHelper defaultHelper(Context context) {
        // The default helper is created on the first call with the default name and then reused
        // for all later calls.
        if (defaultHelper == null) {
            defaultHelper = new SPHelper(context, defaultName(context));
        }
        return defaultHelper;
    }

    public static Object getObject(final Context context, final String key, Object defaultObject) {
        return getObjectWithName(context, key, defaultObject, null, null);
    }

    /**
     * Reads the string saved by putObjectWithName and rebuilds the object from it, choosing the
     * store by the same prefsName and authority rule as the other methods.
     */
    public static Object getObjectWithName(Context context, String key,
                                           Object defaultObject, String prefsName,
                                           String authority) {

        SPHelper sharedPreferences;

        if (TextUtils.isEmpty(prefsName) || TextUtils.isEmpty(authority)) {
            sharedPreferences = defaultHelper(context);
        } else {
            sharedPreferences = helperFor(context, prefsName, authority);
        }
        try {
            // A missing key gives defaultObject, as does a read or decode that throws.
            String objectStr = sharedPreferences.getString(key, null);
            // A stored empty string deserializes to null rather than to defaultObject, which is
            // the case for a non-Serializable object saved earlier.
            return objectStr == null ? defaultObject : deserialize(objectStr);
        } catch (Exception e) {
            // Any failure, including IOException or ClassNotFoundException from deserialize, is
            // logged and turned into defaultObject, so the caller gets no exception.
            Timber.e(e);
            return defaultObject;
        }
    }
}
