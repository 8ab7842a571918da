/*
 * Builds the list of wireless receivers and keypads that the view shows. Receivers come from the
 * hub's cached extension device list, or from the device's extension configuration when the cache
 * holds none. Keypad addresses come from the card-mode or remote-control-mode capability
 * responses, handled by the two nested callbacks. Receivers and keypads are kept in two separate
 * lists that only grow. showRecvList merges the two lists into one for the view whenever any of
 * these paths finishes.
 */
package com.hikvision.hikconnect.pre.alarmhost.axiom.view

import android.content.Context
import android.text.TextUtils
import com.hikvision.hikconnect.pre.alarmhost.axiom.model.WirelessRecvInfo
import com.videogo.app.BasePresenter
import com.videogo.exception.BaseException
import com.videogo.pre.http.bean.isapi.CardModeCapResp
import com.videogo.pre.http.bean.isapi.ExtentionConfigResp
import com.videogo.pre.http.bean.isapi.RemoteCtrlModeCapResp
import com.videogo.pre.http.bean.isapi.constant.ExtentionType
import com.videogo.pre.model.device.alarmhost.ExtDeviceType
import unnamed.AxiomAsyncCallback
import unnamed.AxiomHubDataManager
import unnamed.AxiomRemoteApi

/**
 * 无线接收器列表
 */
class WirelessRecvListPresenter(private val view: WirelessRecvListContract.WirelessRecvListView, private val context: Context, private val mode: Int) :
    BasePresenter(view), WirelessRecvListContract.Presenter {

    /**
     * Read once when the presenter is built, so every remote request uses the serial the hub held
     * at that moment.
     */
    private val deviceSerial = AxiomHubDataManager.getInstance().deviceSerial

    /**
     * Receivers and keypads are kept apart so that showRecvList can always put receivers first;
     * nothing here clears either list, so each load adds to what is already there.
     */
    private val recvInfoList: ArrayList<WirelessRecvInfo> = arrayListOf()
    private val keypadInfoList: ArrayList<WirelessRecvInfo> = arrayListOf()


    /**
     * Uses the cached extension device list first and only goes to the device when no wireless
     * receiver is cached.
     */
    internal fun loadRecvList(showWaitingDialog: Boolean) {
        // Only entries whose device type is WirelessReceiver are used; keypads in the cache are
        // ignored here.
        val extList = AxiomHubDataManager.getInstance().extDeviceList
        // 获取无线接收器
        val wirelessRecvList = extList.filter { it.deviceType == ExtDeviceType.WirelessReceiver }
        if (wirelessRecvList.isEmpty()) {
            fetchRecvFromRemote(showWaitingDialog)
            return
        }
        this.recvInfoList.addAll(wirelessRecvList.map {
            WirelessRecvInfo().apply {
                type = WirelessRecvInfo.TYPE_WIRELESS_RECV
                address = it.address
            }
        })
        showRecvList()
    }

    /**
     * Shows the receivers with the keypads collected so far. Each of the remote fetch and the two
     * capability callbacks shows the list when it finishes, so an entry found twice is shown once.
     */
    internal fun showRecvList() {
        // A new ArrayList is handed over, so later additions to the two lists do not change what
        // the view holds. distinct() keeps the first of any entries that are equal by
        // WirelessRecvInfo's equals.
        view.showRecvList(ArrayList((recvInfoList + keypadInfoList).distinct()))
    }


    /**
     * 从远端获取无线接收器
     */
    private fun fetchRecvFromRemote(showWaitingDialog: Boolean) {
        // The dialog is closed in onFinish, which runs whether the request succeeds or fails.
        if (showWaitingDialog) {
            view.showWaitingDialog()
        }
        AxiomRemoteApi.getExtentionConfig(deviceSerial).asyncRemote(object : AxiomAsyncCallback(view, true) {
            override fun onSuccess(bean: Any?) {
                // Only modules whose type string equals the name of ExtentionType.wirelessRecv are
                // kept; a null response or list adds nothing.
                this@WirelessRecvListPresenter.recvInfoList.addAll((bean as ExtentionConfigResp?)?.list?.filter {
                    TextUtils.equals(it.extensionModule?.type, ExtentionType.wirelessRecv.name)
                }?.map {
                    WirelessRecvInfo().apply {
                        address = it.extensionModule!!.address!!
                        type = WirelessRecvInfo.TYPE_WIRELESS_RECV
                    }
                } ?: emptyList())
            }


            override fun onException(t: Throwable) {
                handleException(t as BaseException)
            }

            override fun onError(data: Any?) {
                handleException(data as BaseException)
            }

            // Both exceptions and error payloads go to the base callback's onException, so they
            // get the same handling.
            private fun handleException(e: BaseException) {
                super.onException(e)
            }

            // Runs after success or failure, so whatever keypads are already collected are still
            // shown even when the fetch fails.
            override fun onFinish() {
                view.dismissWaitingDialog()
                // 设置扩展设备
                this@WirelessRecvListPresenter.showRecvList()
            }
        })
    }

    /**
     * 卡模式下的键盘地址获取回调
     */
    class CardModeCapCallback(private val presenter: WirelessRecvListPresenter, view: BaseAxiomContract.BaseAxiomView) :
        AxiomAsyncCallback(view, true) {

        /**
         * Each option in cardMode.keypadAddress becomes one keypad entry with that option as its
         * address. If any link in the chain is null, or there are no options, nothing is added.
         */
        override fun onSuccess(bean: Any?) {
            val keypadList = (bean as CardModeCapResp?)?.cardMode?.keypadAddress?.opt?.map {
                WirelessRecvInfo().apply {
                    this.type = WirelessRecvInfo.TYPE_KEY_PAD
                    this.address = it
                }
            }?.toMutableList()
            if (!keypadList.isNullOrEmpty()) {
                presenter.keypadInfoList.addAll(keypadList)
            }
        }

        /**
         * Runs on success and on failure, so the receivers already collected are shown even if
         * this request fails.
         */
        override fun onFinish() {
            // 关闭等待
            presenter.view.dismissWaitingDialog()

            // 设置扩展设备
            presenter.showRecvList()
        }
    }

    /**
     * 遥控器模式下的键盘地址获取回调
     */
    class RemoteCtrlModeCapCallback(private val presenter: WirelessRecvListPresenter, view: BaseAxiomContract.BaseAxiomView) :
        AxiomAsyncCallback(view, true) {

        /**
         * Same as the card-mode callback, but the options are read from
         * RemoteCtrlModeCap.keypadAddress.
         */
        override fun onSuccess(bean: Any?) {
            val keypadList = (bean as RemoteCtrlModeCapResp?)?.RemoteCtrlModeCap?.keypadAddress?.opt?.map {
                WirelessRecvInfo().apply {
                    this.type = WirelessRecvInfo.TYPE_KEY_PAD
                    this.address = it
                }
            }?.toMutableList()
            if (!keypadList.isNullOrEmpty()) {
                presenter.keypadInfoList.addAll(keypadList)
            }
        }

        override fun onFinish() {
            // 关闭等待
            presenter.view.dismissWaitingDialog()

            // 设置扩展设备
            presenter.showRecvList()
        }
    }

}
