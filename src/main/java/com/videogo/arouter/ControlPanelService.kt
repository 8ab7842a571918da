package com.videogo.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.ShareDeviceInfo2

/**
 * ARouter provider for control panel screens, each keyed by the shared device info.
 */
interface ControlPanelService : IProvider{
    fun openControlPanel(context : Context, deviceInfo : ShareDeviceInfo2)
    fun openControlPanelSettings(context : Context, deviceInfo : ShareDeviceInfo2)
    fun openControlPanelLog(context : Context, deviceInfo : ShareDeviceInfo2)
    fun openControlPanelHelp(context : Context, deviceInfo : ShareDeviceInfo2)
}
