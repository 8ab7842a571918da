/*
 * Each goto method fills a Bundle with string extras and hands it to startReactScreen under the
 * biz "Share" and an entry name. Objects reach the React screen as JSON strings made by JsonUtils,
 * not as parcelables.
 */
package com.videogo.arouter.reactnative

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.videogo.ezhybridnativesdk.EZReactActivity
import com.videogo.ezhybridnativesdk.nativemodules.utils.JsonUtils
import com.videogo.pre.model.domain.ShareDeviceInfo
import unnamed.ShareCameraInfo

/**
 * The sharing screens, which are React screens of the share biz; tells React screens apart.
 */
@Route(path = "/reactnative/share")
class ShareReactServiceImpl : ShareReactService {
    override fun init(context: Context) {
    }

    /**
     * True for EZReactActivity and its subclasses, the class startReactScreen opens.
     */
    override fun isReactActivity(actvity: Activity): Boolean = actvity is EZReactActivity

    override fun gotoMyShare(context: Context) {
        startReactScreen(context, BIZ, "MyShare", Bundle())
    }

    override fun gotoShareDevice(context: Context, shareDeviceInfo: ShareDeviceInfo) {
        // Sends an empty camera list, so the screen still receives a cameraInfos extra.
        gotoShareDevice(context, shareDeviceInfo, emptyList())
    }

    override fun gotoShareDevice(context: Context, shareDeviceInfo: ShareDeviceInfo, shareCameraInfos: List<ShareCameraInfo>) {
        val extras = Bundle()
        extras.putString("deviceInfo", JsonUtils.toJson(shareDeviceInfo))
        extras.putString("cameraInfos", JsonUtils.toJson(shareCameraInfos))
        startReactScreen(context, BIZ, "ShareDevice", extras)
    }

    /**
     * Opens the same entry with only a shareString extra and no deviceInfo.
     */
    override fun gotoShareDevice(context: Context, shareString: String) {
        val extras = Bundle()
        extras.putString("shareString", shareString)
        startReactScreen(context, BIZ, "ShareDevice", extras)
    }

    override fun deviceShareByQrCode(context: Context, qrCodeId: String) {
        val extras = Bundle()
        extras.putString("qrCodeId", qrCodeId)
        startReactScreen(context, BIZ, "ShareByQrCode", extras)
    }

    companion object {
        /**
         * Goes into the "biz" extra of every screen this service opens.
         */
        const val BIZ = "Share"
    }
}
