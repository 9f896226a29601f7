/*
 * One Gson is shared by every caller through getInstance; Gson instances are thread-safe, so
 * concurrent calls need no locking.
 */
package com.velvalix.frame.utils.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Gson wrapper shared by the SDK. */
public class JsonUtil {
    private static final JsonUtil instance = new JsonUtil();
    private final Gson gson = new Gson();

    public static JsonUtil getInstance() {
        return instance;
    }

    public <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * For generic targets such as a list of some class, whose element type a Class cannot carry.
     */
    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object o) {
        return gson.toJson(o);
    }
}
