package unnamed

import android.content.Intent

/**
 * Reading extras can throw a RuntimeException when they fail to unparcel. Here that becomes null
 * instead of crashing the caller.
 */
object IntentHelper {
    /** The string extra, or null when absent or when the extras cannot be read. */
    @JvmStatic
    fun getString(intent: Intent, key: String): String? = try {
        intent.getStringExtra(key)
    } catch (e: RuntimeException) {
        null
    }
}
