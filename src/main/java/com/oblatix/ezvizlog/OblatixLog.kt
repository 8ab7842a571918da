package com.oblatix.ezvizlog

import android.util.Log

/**
 * The app's event log: each event (a data class such as unnamed.LogEvent) is written to the log
 * under the tag "OblatixLog".
 */
object OblatixLog {
    private const val TAG = "OblatixLog"

    @JvmStatic
    fun log(event: Any) {
        // Info level with the event's toString, so a data class prints its fields.
        Log.i(TAG, event.toString())
    }
}
