/*
 * Checks the Wi-Fi radio state through the system Wi-Fi service, obtained from the
 * application-wide context, and treats an absent service as disabled.
 */
package unnamed

import android.content.Context
import android.net.wifi.WifiManager
import com.elvoro.iVMS.app.CustomApplication

object WifiUtils {
    /** Whether the phone's Wi-Fi radio is on. */
    @JvmStatic
    fun isWifiEnabled(): Boolean {
        val wifi = CustomApplication.getInstance().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        return wifi != null && wifi.isWifiEnabled
    }
}
