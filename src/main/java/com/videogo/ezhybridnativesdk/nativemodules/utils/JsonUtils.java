/*
 * Routes all JSON conversion through one shared Gson instance. The Type overload covers generic
 * types such as lists, which a Class alone cannot describe.
 */
package com.videogo.ezhybridnativesdk.nativemodules.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON through Gson.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
