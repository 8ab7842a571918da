/*
 * Reads and writes strings in one private preferences file. A missing key reads as null, and
 * putString saves with apply, so the write reaches disk asynchronously.
 */
package com.videogo.ezhybridnativesdk.nativemodules.utils;

import android.content.Context;

/**
 * The bundle layer's own preferences.
 */
public class PreferenceUtil {
    private static final String NAME = "ez_hybrid_bundle";

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
