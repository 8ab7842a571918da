/*
 * Presenter for Wi-Fi setup whose companion reads and writes strings in the private "wifisp"
 * preferences file and forwards the default password from ApConfigDefaults.
 */
package unnamed

import android.content.Context
import android.text.TextUtils

class WifiSetupPresenterImpl(view: WifiSetupContract.WifiSetupView) : WifiSetupContract.WifiSetupPresenter(view) {

    @JvmField
    var configured = false

    companion object {

        private const val MY_PREF = "wifisp"

        @JvmStatic
        fun getSavedValue(context: Context, key: String): String {
            val prefs = context.getSharedPreferences(MY_PREF, Context.MODE_PRIVATE)
            // A missing key or a null stored value both come back as "".
            return prefs.getString(key, "") ?: ""
        }

        @JvmStatic
        fun saveValue(context: Context, key: String, value: String?) {
            // Empty keys are ignored; a null value removes the key, and apply writes
            // asynchronously.
            if (TextUtils.isEmpty(key)) return
            val prefs = context.getSharedPreferences(MY_PREF, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putString(key, value)
            editor.apply()
        }

        @JvmStatic
        fun getDefaultPassword(): String {
            return ApConfigDefaults.getDefaultPassword()
        }
    }

}
