package unnamed;

import android.util.Log;

/**
 * The app's log.
 */
public class Logger2 {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void log(String tag, Throwable e) {
        Log.w(tag, e);
    }
}
