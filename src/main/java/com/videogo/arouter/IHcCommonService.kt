/*
 * ARouter provider for door control. It covers initialization, showing the control screen by
 * device object or serial, showing status, and operating or enabling a door. operateDoor reports
 * its outcome as a success flag through DoorOperateCallback instead of returning a value.
 */
package com.videogo.arouter

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.videogo.device.DeviceInfoEx
import com.videogo.pre.model.domain.ShareDeviceInfo

interface IHcCommonService : IProvider {

    companion object

    fun initDoorService()
    fun showDoorControl(activity: Activity, deviceInfoEx: DeviceInfoEx)
    fun showDoorControlBySerial(activity: Activity, deviceSerial: String)
    fun showDoorControlWithOptions(activity: Activity, deviceSerial: String, isPerssionResult : Boolean?, performOperate : Int?)
    fun showDoorStatus(deviceInfo: ShareDeviceInfo)
    fun operateDoor(context: Context, deviceSerial: String, operate: Int, callback : DoorOperateCallback)
    fun setDoorEnabled(deviceSerial: String, enabled: Boolean)

    interface DoorOperateCallback {
        fun doorOperateCallback(isSuccess: Boolean)
    }

}
