/*
 * ARouter provider for device-sharing screens. gotoShareDevice is overloaded to start from a
 * ShareDeviceInfo alone, from a ShareDeviceInfo with its camera list, or from a share string.
 * QR-based sharing takes a code ID.
 */
package com.videogo.arouter.reactnative

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.videogo.pre.model.domain.ShareDeviceInfo
import unnamed.ShareCameraInfo

interface ShareReactService : IProvider {
    fun gotoMyShare(context : Context)
    fun isReactActivity(actvity: Activity) : Boolean
    fun gotoShareDevice(context : Context,  shareDeviceInfo : ShareDeviceInfo)
    fun gotoShareDevice(context : Context,  shareDeviceInfo : ShareDeviceInfo, shareCameraInfos : List<ShareCameraInfo>)
    fun gotoShareDevice(context : Context,  shareString : String)
    fun deviceShareByQrCode(context : Context,  qrCodeId : String)
}
