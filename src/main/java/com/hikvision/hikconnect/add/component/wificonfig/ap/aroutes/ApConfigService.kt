package com.hikvision.hikconnect.add.component.wificonfig.ap.aroutes

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.hikvision.hikconnect.add.component.wificonfig.ap.ApConfigInfo

/**
 * The device-add module's side of the hotspot setup, reached through the router.
 */
interface ApConfigService : IProvider {
    /** The activation screen opened. */
    fun onActivateCreate()

    /**
     * Shows the service agreement over the given screen, which stays open.
     */
    fun openServiceAgreement(activity: Activity)

    /** Help for a hotspot that cannot be joined. */
    fun openApConfigGuide(activity: Activity)

    /** The device is activated: hand the setup on and leave the hotspot screen. */
    fun startApConfig(activity: Activity, info: ApConfigInfo)

    /** Leave the hotspot screen for the setup's start. */
    fun navigateApConfig(activity: Activity)
}
