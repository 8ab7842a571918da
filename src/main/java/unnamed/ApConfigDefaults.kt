package unnamed

import android.content.Context
import android.location.LocationManager
import android.net.wifi.WifiManager

/**
 * The phone's state that the AP setup starts from: location services, the joined Wi-Fi.
 */
object ApConfigDefaults {
    /** Whether GPS or network location is on (Android shows Wi-Fi names only then). */
    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        // A missing location service counts as location off.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /** The Wi-Fi password offered when none was saved: none. */
    @JvmStatic
    fun getDefaultPassword(): String = ""

    /** The name of the Wi-Fi the phone is on, without quotes; "" when on none or unknown. */
    @JvmStatic
    fun getCurrentWifiSsid(context: Context): String {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        val ssid = wifi?.connectionInfo?.ssid ?: return ""
        // Android reports UNKNOWN_SSID when it withholds the name, and that is treated as being on
        // no network.
        if (ssid == WifiManager.UNKNOWN_SSID) return ""
        // "\"Home\"" becomes "Home"; a name without quotes is kept as it is.
        return ssid.removeSurrounding("\"")
    }
}
