/*
 * Stores small values in the library's private SharedPreferences file, with a static in-memory map
 * in front of it. Each write updates the map and then queues the disk write with apply, so a read
 * right after a write returns the new value from memory. Reads check the map first and fall back
 * to preferences on a miss, but do not add what they load to the map. Only the backup-time
 * accessors are public.
 */
package com.oblatix.ezdatasource.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PreferencesUtils {

    /**
     * Holds every value written or removed since the process started; values are String or Long,
     * matching the put method that stored them.
     */
    private static final Map<String, Object> sCache = new HashMap<>();

    private static final String PREFERENCES_NAME = "com.oblatix.ezdatasource.Preferences";

    private static void remove(Context context, String key) {
        // The key is removed from the map first, so a later read misses the map and asks
        // preferences, which by then no longer hold the key.
        sCache.remove(key);
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    private static void putString(Context context, final String key, final String value) {
        sCache.put(key, value);
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    private static String getString(Context context, final String key) {
        String value = (String) sCache.get(key);
        if (value == null) {
            value = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getString(key, null);
        }
        return value;
    }

    private static void putLong(Context context, final String key, final long value) {
        sCache.put(key, value);
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    private static long getLong(Context context, final String key) {
        Long value = (Long) sCache.get(key);
        if (value == null) {
            // A key that was never stored reads as 0, so callers cannot tell it apart from a time
            // of 0 that was really stored.
            value = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getLong(key, 0);
        }
        return value;
    }

    /**
     * Prefix that gives each database its own key, so dbName "main" is stored under
     * "DBBackupTime|main".
     */
    private static final String DB_BACKUP_TIME_PREFIX = "DBBackupTime|";

    /**
     * DB保存时间
     */
    public static void putDbBackupTime(Context context, String dbName, long time) {
        putLong(context, DB_BACKUP_TIME_PREFIX + dbName, time);
    }

    /**
     * 获取DB保存时间
     */
    public static long getDbBackupTime(Context context, String dbName) {
        // Returns 0 if no time was ever saved for this database name.
        return getLong(context, DB_BACKUP_TIME_PREFIX + dbName);
    }

}
