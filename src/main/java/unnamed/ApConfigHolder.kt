/*
 * Process-wide holder passing an AP config from the screen that starts Wi-Fi input to a registered
 * listener. startApInputWifi stores the config before launching ApInputWifiInfoActivity, so
 * getPendingApConfig and notifyConfigListener can see it. Each setter replaces the held listener
 * or provider, and null clears it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.hikvision.hikconnect.add.component.wificonfig.ap.ApConfigInfo
import com.hikvision.hikconnect.add.component.wificonfig.ap.activity.ApInputWifiInfoActivity

/**
 * AP热点配网回调持有者
 */
object ApConfigHolder {
    interface ApConfigListener {
        fun onApConfigReady(info: ApConfigInfo)
    }

    interface ApInfoProvider {
        fun provideInfo(): WifiInfoSource
    }

    private var configListener: ApConfigListener? = null
    private var infoProvider: ApInfoProvider? = null
    /**
     * Nothing here clears it, so it stays until the next startApInputWifi.
     */
    private var pendingApConfig: ApConfigInfo? = null

    @JvmStatic
    fun getPendingApConfig() = pendingApConfig

    @JvmStatic
    fun setConfigListener(listener: ApConfigListener?) {
        configListener = listener
    }

    @JvmStatic
    fun setInfoProvider(provider: ApInfoProvider?) {
        infoProvider = provider
    }

    @JvmStatic
    fun getInfoProvider() = infoProvider

    @JvmStatic
    fun startApInputWifi(activity: Activity, info: ApConfigInfo) {
        pendingApConfig = info
        activity.startActivity(Intent(activity, ApInputWifiInfoActivity::class.java))
    }

    @JvmStatic
    fun notifyConfigListener() {
        // Does nothing until a config is stored; the same config can be delivered again on each
        // call.
        val config = pendingApConfig ?: return
        configListener?.onApConfigReady(config)
    }
}
