package unnamed

import android.content.Context
import com.elvoro.iVMS.app.CustomApplication

/** The app's stored values, one typed preference each. */
object PrefStore {
    /** When the daily ping last got an answer (ms since the epoch); 0 before the first. */
    val lastPingTime = LongPreference("last_ping_time")

    class LongPreference(private val key: String) {
        private fun preferences() = CustomApplication.getInstance().getSharedPreferences("pref_store", Context.MODE_PRIVATE)

        // Never null despite Long?: a missing key reads as 0, so 0 means no ping has answered yet.
        fun get(): Long? = preferences().getLong(key, 0L)

        fun set(value: Long) = preferences().edit().putLong(key, value).apply()
    }
}
