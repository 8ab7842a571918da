/*
 * Implements the router's hotspot-setup service with plain dialogs and activity finishes. The
 * agreement and guide methods open a one-button message dialog. startApConfig logs the device and
 * Wi-Fi, tells the ApConfigHolder listener, then closes the calling screen.
 */
package com.hikvision.hikconnect.add.component.wificonfig.ap.aroutes

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.hikvision.hikconnect.add.component.wificonfig.ap.ApConfigInfo
import unnamed.ApConfigHolder
import unnamed.AppLogger
import com.hikvision.hikconnect.R

/**
 * The [ApConfigService] the router hands out: shows the agreement and the guide, and hands the
 * finished hotspot setup to the [ApConfigHolder] listener.
 */
@Route(path = "/addModule/apconfig/service")
class ApConfigServiceImpl : ApConfigService {

    /**
     * Nothing to prepare when the router creates this provider.
     */
    override fun init(context: Context?) {
    }

    override fun onActivateCreate() {
        AppLogger.i(TAG, "activation screen opened")
    }

    override fun openServiceAgreement(activity: Activity) {
        show(activity, R.string.hc_add_service_agreement_text)
    }

    override fun openApConfigGuide(activity: Activity) {
        show(activity, R.string.hc_add_ap_config_guide_text)
    }

    override fun startApConfig(activity: Activity, info: ApConfigInfo) {
        AppLogger.i(TAG, "hotspot setup of ${info.deviceSerial} done, to Wi-Fi ${info.wifiSsid}")
        // The listener hears of the setup before the screen closes, so it runs while the activity
        // still exists.
        ApConfigHolder.notifyConfigListener()
        activity.finish()
    }

    override fun navigateApConfig(activity: Activity) {
        activity.finish()
    }

    private fun show(activity: Activity, message: Int) {
        // A null button listener means the confirm button only dismisses the dialog.
        AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.hc_public_confirm, null).show()
    }

    companion object {
        private const val TAG = "ApConfigService"
    }
}
