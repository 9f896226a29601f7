/*
 * Parses one JSON payload into two lookup objects, static metadata and cascade metadata, and keeps
 * them in a single shared instance. Call init with the payload first. getCoreDataItem and
 * getCoreDataRelateItem then read entries from those objects and wrap them in CoreDataItem and
 * CoreDataRelateItem. A lookup made before init, or one for a missing key, prints the error and
 * returns null.
 */
package com.dorlavio.szjc.sdk.bean;

import android.text.TextUtils;
import android.util.LruCache;

import org.json.JSONObject;

public class CoreData {
    public static final int KEY_NJ = 1008;
    public static final int KEY_PUBLISH = 1012;
    public static final int KEY_SUBJECT = 1009;
    public static final int KEY_XD = 1007;
    private static CoreData instance;
    private LruCache<String, CoreDataItem> coreDataCache = new LruCache<>(1048576);
    private JSONObject _coreData;
    private JSONObject _relateData;
    private String dataStr;
    private LruCache<String, CoreDataRelateItem> relateDataCache = new LruCache<>(1048576);

    private CoreData() {}

    /**
     * Creates the instance lazily on the first call. The static synchronized method and the inner
     * block both lock CoreData.class, so concurrent first calls get the same object.
     */
    public static synchronized CoreData getInstance() {
        CoreData coreData;
        synchronized (CoreData.class) {
            if (instance == null) {
                instance = new CoreData();
            }
            coreData = instance;
        }
        return coreData;
    }

    public CoreDataItem getCoreDataItem(String key) {
        try {
            return new CoreDataItem(this._coreData.getString(key));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public CoreDataRelateItem getCoreDataRelateItem(String key, String field) {
        try {
            // Does two lookups. key selects an entry of cascade_metadata, whose text is parsed as
            // an object, and field selects the text handed to CoreDataRelateItem. Example: key "a"
            // with field "b" reads cascade_metadata.a.b.
            return new CoreDataRelateItem(new JSONObject(this._relateData.getString(key)).getString(field));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public JSONObject get_coreData() {
        return this._coreData;
    }

    public JSONObject get_relateData() {
        return this._relateData;
    }

    public void init(String dataStr) {
        // dataStr is stored before parsing, so isEmpty reports false for any non-empty input even
        // when parsing fails below. On failure, _coreData and _relateData keep their earlier
        // values. If only cascade_metadata fails, _coreData has already been replaced.
        this.dataStr = dataStr;
        try {
            JSONObject json = new JSONObject(dataStr);
            JSONObject dataJson = new JSONObject(json.getString("data"));
            this._coreData = new JSONObject(dataJson.getString("static_metadata"));
            this._relateData = new JSONObject(dataJson.getString("cascade_metadata"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(this.dataStr);
    }
}
