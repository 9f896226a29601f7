/*
 * Maps JSON to objects and back through one shared default Gson, which is safe to reuse across
 * threads.
 */
package com.hw.hanvonpentech;

import com.google.gson.Gson;

/** JSON mapping of the answer-card entities. */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
