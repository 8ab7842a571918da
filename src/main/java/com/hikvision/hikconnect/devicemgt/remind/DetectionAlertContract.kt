/*
 * Defines the detection-alert screen: the view shows alarm output capabilities, loading or
 * failure; the presenter adds nothing.
 */
package com.hikvision.hikconnect.devicemgt.remind

import com.videogo.app.BaseContract
import com.videogo.pre.http.bean.device.alarm.AlarmOutputIOCap

interface DetectionAlertContract {
    interface View : BaseContract.View {
        fun showAlarmOutput(alarmOutputCap: AlarmOutputIOCap, isShowWaiting: Boolean)

        fun showDetectionLoading()

        fun showLoadFailed()
    }

    interface Presenter : BaseContract.Presenter
}
