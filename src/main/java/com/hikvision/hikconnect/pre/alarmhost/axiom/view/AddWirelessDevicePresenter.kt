package com.hikvision.hikconnect.pre.alarmhost.axiom.view

import android.content.Context
import com.videogo.app.BasePresenter
import com.videogo.pre.http.bean.isapi.BaseResponseStatusResp
import unnamed.AxiomCallback
import unnamed.AxiomHubDataManager
import unnamed.AxiomRemoteApi

/**
 * Adds a wireless device by its serial to the open hub, through the receiver at [recvAddress] and
 * for subsystem [subsysNo]; failures are shown on the view.
 */
class AddWirelessDevicePresenter(private val view: AddWirelessDeviceContract.View, private val context: Context) :
    BasePresenter(view) {

    /**
     * -1 until the caller sets a receiver. All three values are read when a request is sent.
     */
    var recvAddress: Int = -1
    var serialNo: String = ""
    var subsysNo: Int = 0

    fun addRemoteControl() = add("remoteCtrl", false)

    fun addSiren() = add("siren", false)

    fun addOutputModule() = add("outputModule", false)

    fun addRepeater() = add("repeater", false)

    /**
     * Door locks and fingerprint readers belong to a subsystem, so their screens subscribe again.
     */
    fun addDoorLock() = add("doorLock", true)

    fun addFingerPrint() = add("fingerprint", true)

    /** reSub: the device belongs to a subsystem, whose screens subscribe again. */
    private fun add(kind: String, reSub: Boolean) {
        view.showWaitingDialog()
        val hub = AxiomHubDataManager.getInstance().deviceSerial
        AxiomRemoteApi.addDevice(hub, kind, serialNo, subsysNo, recvAddress)
            .asyncRemote(object : AxiomCallback<BaseResponseStatusResp>(view) {
                // Set in onSuccess and read in onFinish, so the view hears of the device only
                // after the dialog is closed.
                private var added = false

                override fun onSuccess(result: BaseResponseStatusResp) {
                    added = true
                }

                override fun onFinish() {
                    view.dismissWaitingDialog()
                    if (added) view.onDeviceAdded(reSub)
                }
            })
    }
}
