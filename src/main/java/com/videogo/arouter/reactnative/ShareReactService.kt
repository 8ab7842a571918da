package com.videogo.arouter.reactnative

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.ShareCameraInfo
import unnamed.ShareDeviceInfo2

/**
 * ARouter provider for sharing pages; a share can be started from device info, a share string or a
 * QR code id.
 */
interface ShareReactService : IProvider {
    fun gotoMyShare(context : Context)
    fun isReactActivity(actvity: Activity) : Boolean
    fun gotoShareDevice(context : Context,  shareDeviceInfo : ShareDeviceInfo2)
    fun gotoShareDevice(context : Context,  shareDeviceInfo : ShareDeviceInfo2, shareCameraInfos : List<ShareCameraInfo>)
    fun gotoShareDevice(context : Context,  shareString : String)
    fun deviceShareByQrCode(context : Context,  qrCodeId : String)
}
