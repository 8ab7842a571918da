/*
 * Shows short toasts and hands out RxJava's io scheduler for background work.
 */
package com.videogo.util;

import android.content.Context;
import android.widget.Toast;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Toasts and the scheduler that background work runs on.
 */
public final class Utils {
    private Utils() {
    }

    public static void showToastText(Context context, String text) {
        // A null context or text is skipped silently rather than failing.
        if (context != null && text != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToastRes(Context context, int resId) {
        // The context is checked before resolving the string, since getString needs it.
        if (context != null) {
            showToastText(context, context.getString(resId));
        }
    }

    /**
     * Schedulers.io() is RxJava's shared scheduler, whose thread pool grows as needed.
     */
    public static Scheduler getBackgroundScheduler() {
        return Schedulers.io();
    }
}
