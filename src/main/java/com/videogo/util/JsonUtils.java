package com.videogo.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * JSON to object through Gson.
 */
public class JsonUtils {
    /**
     * One shared Gson; Gson instances are thread-safe, so concurrent calls may share it.
     */
    private static final Gson GSON = new Gson();

    /** The object read from json, or null when json is not valid JSON of that shape. */
    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
