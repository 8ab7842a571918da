/*
 * ARouter provider that opens the control panel and its settings, log and help screens, each for
 * the device described by a ShareDeviceInfo.
 */
package com.videogo.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.videogo.pre.model.domain.ShareDeviceInfo

interface ControlPanelService : IProvider{
    fun openControlPanel(context : Context, deviceInfo : ShareDeviceInfo)
    fun openControlPanelSettings(context : Context, deviceInfo : ShareDeviceInfo)
    fun openControlPanelLog(context : Context, deviceInfo : ShareDeviceInfo)
    fun openControlPanelHelp(context : Context, deviceInfo : ShareDeviceInfo)
}
