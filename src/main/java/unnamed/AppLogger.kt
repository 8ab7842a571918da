package unnamed

import android.util.Log

/**
 * The app's log: every level writes to the Android log under the given tag.
 */
object AppLogger {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    /**
     * Aliases: debug maps to d, while info and log map to i.
     */
    @JvmStatic
    fun debug(tag: String, msg: String) = d(tag, msg)

    @JvmStatic
    fun info(tag: String, msg: String) = i(tag, msg)

    @JvmStatic
    fun log(tag: String, msg: String) = i(tag, msg)

    /** A caught failure, as a warning. */
    @JvmStatic
    fun log(tag: String, e: Throwable) {
        // Writes the throwable with its stack trace at warning level.
        Log.w(tag, e)
    }

    @JvmStatic
    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
