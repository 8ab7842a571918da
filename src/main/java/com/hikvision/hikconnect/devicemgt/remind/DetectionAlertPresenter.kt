/*
 * Fetches a device's alarm output I/O capabilities by serial and drives the view through loading,
 * success and failure. A non-null result is kept in alarmOutput and passed to the view. A null
 * result or any error only shows the failure state, after the waiting dialog is dismissed.
 */
package com.hikvision.hikconnect.devicemgt.remind

import com.videogo.app.BasePresenter
import com.videogo.exception.BaseException
import com.videogo.pre.http.bean.device.alarm.AlarmOutputIOCap
import com.videogo.restful.exception.VideoGoNetSDKException
import unnamed.AlarmOutputIOCapRequest
import rx.Subscriber as RxSubscriber

class DetectionAlertPresenter(private val view: DetectionAlertContract.View) : BasePresenter(view), DetectionAlertContract.Presenter {

    /**
     * Exposed as a plain field to Java callers. It holds the last non-null result and is left
     * unchanged on null or error.
     */
    @JvmField
    var alarmOutput: AlarmOutputIOCap? = null

    fun loadAlarmOutput(deviceSerial: String, isShowWaiting: Boolean, needCheckChanged: Boolean) {
        val loadObservable = AlarmOutputIOCapRequest.create(deviceSerial).rxGet()
        // Either flag shows the waiting dialog, but only isShowWaiting is passed on to
        // showAlarmOutput.
        if (isShowWaiting || needCheckChanged) {
            view.showWaitingDialog()
        }
        view.showDetectionLoading()
        subscribe(loadObservable, object : RxSubscriber<AlarmOutputIOCap>() {

            override fun onCompleted() {
                // 加载完成
            }

            override fun onNext(result: AlarmOutputIOCap?) {
                // 获取到结果
                view.dismissWaitingDialog()
                if (result != null) {
                    alarmOutput = result
                    view.showAlarmOutput(result, isShowWaiting)
                } else {
                    view.showLoadFailed()
                }
            }

            override fun onError(e: Throwable?) {
                // 出现异常
                view.dismissWaitingDialog()
                // Every branch ends in the same showLoadFailed call.
                if (e is VideoGoNetSDKException) {
                    e.getErrorCode()
                    view.showLoadFailed()
                } else if (e is BaseException) {
                    e.getErrorCode()
                    view.showLoadFailed()
                } else {
                    view.showLoadFailed()
                }
            }
        })
    }
}
