/*
 * Static wrappers around android.util.Log that write every message under one shared tag.
 */
package com.oblatix.ezdatasource.utils;

import android.annotation.SuppressLint;
import android.util.Log;

import com.oblatix.ezdatasource.EZDataSource;

/**
 * Library logging, printed only when EZDataSource.loggable is set.
 */
@SuppressLint("LogUse")
public class Logger {

    /**
     * Shared tag, so all library output can be filtered with one logcat tag.
     */
    private static final String TAG = "EZDataSource";

    public static void d(String msg) {
        // The flag is read on each call, so turning it on or off at runtime takes effect for the
        // next message with no other setup.
        if(EZDataSource.loggable){
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if(EZDataSource.loggable){
            Log.e(TAG, msg);
        }
    }

    public static void i(String msg) {
        if(EZDataSource.loggable){
            Log.i(TAG, msg);
        }
    }

    public static void v(String msg) {
        if(EZDataSource.loggable){
            Log.v(TAG, msg);
        }
    }

    public static void w(String msg) {
        if(EZDataSource.loggable){
            Log.w(TAG, msg);
        }
    }

    /**
     * The overloads that take a Throwable pass it to Log, which adds its stack trace after the
     * message.
     */
    public static void d(String msg, Throwable throwable) {
        if(EZDataSource.loggable){
            Log.d(TAG, msg, throwable);
        }
    }

    public static void e(String msg, Throwable throwable) {
        if(EZDataSource.loggable){
            Log.e(TAG, msg, throwable);
        }
    }

    public static void w(String msg, Throwable throwable) {
        if(EZDataSource.loggable){
            Log.w(TAG, msg, throwable);
        }
    }

    /**
     * Logs only the throwable, with no message text, at warning level.
     */
    public static void w(Throwable throwable) {
        if(EZDataSource.loggable){
            Log.w(TAG, throwable);
        }
    }

}
