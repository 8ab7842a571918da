/*
 * ARouter provider that opens device setting screens. The general screen can start from a
 * ShareDeviceInfo, a DeviceInfoEx or a bare serial. The alarm, network and storage screens take
 * only the serial.
 */
package com.videogo.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.videogo.device.DeviceInfoEx
import com.videogo.pre.model.domain.ShareDeviceInfo

interface DeviceSettingService : IProvider {
    fun openDeviceSetting(context: Context, deviceInfo: ShareDeviceInfo)
    fun openDeviceSettingInfo(context: Context, deviceInfoEx: DeviceInfoEx)
    fun openDeviceSettingBySerial(context: Context, deviceSerial: String)
    fun openDeviceAlarmSetting(context: Context, deviceSerial: String)
    fun openDeviceNetworkSetting(context: Context, deviceSerial: String)
    fun openDeviceStorageSetting(context: Context, deviceSerial: String)
}
