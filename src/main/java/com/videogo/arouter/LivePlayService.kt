/*
 * ARouter provider for live view: it creates fragments, opens live screens from several kinds of
 * input, and queries a live fragment's selected pairs. LivePlayHelpers is a stateless object of
 * thin wrappers. Each wrapper forwards to the service instance it is given and adapts the
 * arguments on the way.
 */
package com.videogo.arouter

import android.content.Context
import android.support.v4.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.videogo.pre.model.camera.SimpleDeviceCameraPair
import com.videogo.pre.model.domain.ShareDeviceInfo
import unnamed.ShareCameraInfo

interface LivePlayService : IProvider {
    companion object
    object LivePlayHelpers {
        fun openLiveWithDevice(service: LivePlayService, context: Context, cameraInfo: ShareCameraInfo) {
            service.openLiveDevice(context, cameraInfo)
        }
        fun openLiveWithDevices(
                service: LivePlayService,
                context: Context,
                cameraInfos : List<ShareCameraInfo>
        ) {
            // This helper always passes initial state 0, so its callers cannot choose a different
            // state.
            service.openLiveDevices(context, cameraInfos, 0)
        }
        fun openLiveWithPairs(
                service: LivePlayService,
                context: Context,
                cameraPairs: ArrayList<SimpleDeviceCameraPair>,
                isFilter: Boolean,
                initialState: Int
        ) {
            // Bit 2 of initialState (value 4) forces filtering on. For example, initialState 5
            // (binary 101) yields true even when isFilter is false. initialState 3 (binary 011)
            // leaves the result equal to isFilter.
            service.openLivePairs(context, cameraPairs, (initialState and (1 shl 2)) != 0 || isFilter)
        }
    }
    fun newLiveFragment(
            selectedPairs: ArrayList<SimpleDeviceCameraPair>
    ): Fragment
    fun filterPairs(fragment: Fragment, pairs: ArrayList<SimpleDeviceCameraPair>) : List<SimpleDeviceCameraPair>
    fun openLive(context: Context)
    fun openLiveDevice(context: Context, cameraInfo: ShareCameraInfo)
    fun openLiveShare(context: Context, deviceInfo: ShareDeviceInfo)
    fun openLiveBySerial(context: Context, deviceSerial: String, channelNo: Int)
    fun openLivePairs(context: Context, cameraPairs: ArrayList<SimpleDeviceCameraPair>, isFilter: Boolean)
    fun openLiveDevices(context: Context, cameraInfos: List<ShareCameraInfo>, initialState: Int)
    fun isInLive(fragment: Fragment, selectedDevice: ShareDeviceInfo): Boolean
    fun isPairSelected(fragment: Fragment, filter: SimpleDeviceCameraPair): Boolean
    fun setPairs(fragment: Fragment, pairs: ArrayList<SimpleDeviceCameraPair>)
}
