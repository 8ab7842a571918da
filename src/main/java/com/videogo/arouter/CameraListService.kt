/*
 * ARouter provider that builds camera-list fragments and opens a camera list. Each fragment
 * factory takes the already-selected device–camera pairs. Results come back through the nested
 * callback interfaces, not through return values.
 */
package com.videogo.arouter

import android.content.Context
import android.support.v4.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.videogo.device.BaseDmInfo
import com.videogo.pre.model.camera.SimpleDeviceCameraPair
import java.util.Calendar
import unnamed.ShareCameraInfo

interface CameraListService : IProvider {
    /**
     * This empty companion object lets extension members be declared on
     * CameraListService.Companion.
     */
    companion object
    fun newFragment(): Fragment
    fun newFragmentWithCallbacks(
            selectedPairs: ArrayList<SimpleDeviceCameraPair>,
            pairsCallback: PairsCallback,
            listener: Listener
    ): Fragment
    /**
     * isDualSelect is passed straight to the implementation, and each chosen pair arrives singly
     * through PairCallback.onPairSelected.
     */
    fun newSelectableFragment(selectedPairs: ArrayList<SimpleDeviceCameraPair>, isDualSelect: Boolean, callback: PairCallback, listener: Listener): Fragment
    fun newCalendarFragment(
            monthCalendar: Calendar,
            selectedDevices: ArrayList<SimpleDeviceCameraPair>,
            datedPairCallback: DateDevicesCallback
    ): Fragment
    fun openCameraList(context: Context, cameras : List<ShareCameraInfo>)

    interface PairsCallback {
        fun onPairsLoaded(pairs: List<SimpleDeviceCameraPair>)
    }
    interface Listener {
        fun onDone()
    }
    interface PairCallback {
        fun onPairSelected(pair: SimpleDeviceCameraPair)
    }
    interface DateDevicesCallback {
        fun onDevicesSelected(datedDevices: List<BaseDmInfo>, monthCalendar: Calendar)
    }
}
