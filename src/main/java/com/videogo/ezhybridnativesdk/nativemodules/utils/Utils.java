package com.videogo.ezhybridnativesdk.nativemodules.utils;

import android.util.Log;

import com.videogo.ezhybridnativesdk.EZReactContextManager;
import com.videogo.ezhybridnativesdk.nativemodules.BundleManager;
import com.videogo.ezhybridnativesdk.nativemodules.update.RnBadBundleEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Logging and version comparison for the bundle layer.
 */
public class Utils {

    public static void xlog(String tag, String msg) {
        Log.i(tag, msg);
    }

    /**
     * Only the frames are logged, one per line, without any exception message.
     */
    public static void printStackTrace(String tag, StackTraceElement[] stackTrace) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement element : stackTrace) {
            sb.append("\tat ").append(element).append('\n');
        }
        Log.e(tag, sb.toString());
    }

    /**
     * Compares dotted versions part by part as numbers ("1.10" is newer than "1.9"); a missing part
     * counts as 0 and null is older than any version. Returns &gt;0, 0 or &lt;0.
     */
    public static int compareVersion(String v1, String v2) {
        if (v1 == null || v2 == null) {
            return v1 == null ? (v2 == null ? 0 : -1) : 1;
        }
        // split takes a regex, hence the escaped dot. For example, "1.10" against "1.9.0" compares
        // [1,10] with [1,9,0], and 10 > 9 decides.
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? number(a[i]) : 0;
            long y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * A part that is not a whole number, like "2-beta", counts as 0, so "1.2-beta" equals "1.0".
     */
    private static long number(String part) {
        try {
            return Long.parseLong(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Keeps the record in the biz's log list and hands it to the app's log module. */
    public static void dclog(String biz, RnBadBundleEvent event) {
        String json = JsonUtils.toJson(event);
        // The lock on the shared map keeps get-or-create and add together, so concurrent callers
        // cannot drop a list.
        synchronized (BundleManager.getBundleLogsMap()) {
            List<String> logs = BundleManager.getBundleLogsMap().get(biz);
            if (logs == null) {
                logs = new ArrayList<>();
                BundleManager.getBundleLogsMap().put(biz, logs);
            }
            logs.add(json);
        }
        // Handed to the log module outside the lock, so a slow logger does not hold up other
        // threads.
        EZReactContextManager.getLogModuleInterface().dclogJSON(json);
    }

    /** Reports a failed step of the hot update as a scene error of the biz. */
    public static void rnHotUpdateErrorLog(String biz, String version, int code, String msg) {
        xlog("rnHotUpdate", biz + " " + version + " " + code + " " + msg);
        // The extra is biz and version joined by a colon, e.g. "Core:1.2.0".
        EZReactContextManager.getLogModuleInterface().sceneErrorLog("rnHotUpdate", msg, code, biz + ":" + version);
    }
}
