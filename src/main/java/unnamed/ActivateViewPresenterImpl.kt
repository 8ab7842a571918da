package unnamed

import android.app.Activity
import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import com.hikvision.hikconnect.add.component.activate.ActivateContract
import com.hikvision.hikconnect.add.component.wificonfig.ap.ApConfigInfo
import com.hikvision.oblatix.pub.sadp.SadpDeviceInfo
import com.hikvision.sadp.DeviceFindCallBack
import com.hikvision.sadp.SADP_DEVICE_INFO
import com.hikvision.sadp.Sadp
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Joins the device's hotspot, finds the device there over SADP and activates it. The view hears:
 * hideWaiting when Wi-Fi is off, hideProgress when the hotspot cannot be joined, showWaiting when
 * the search found nothing, onDeviceFound, onActivateResult, and showProgress when the device is
 * ready for the network setup.
 */
class ActivateViewPresenterImpl(view: ActivateViewContract.ActivateView) : ActivateViewContract.ActivateViewPresenter(view) {

    /** 0 = nothing running (start over), 1 = joined and searching, 2 = device found. */
    var connectStep = 0

    /**
     * Holds the serial that was passed in until a device is found, then the full serial that
     * device reported.
     */
    private var serial = ""
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Fires when no match arrives within SEARCH_TIMEOUT_MS; release drops step 1 back to 0 before
     * the view hears.
     */
    private val searchTimeout = Runnable {
        release()
        view?.showWaiting()
    }

    /** 0 when a connection may start; else the running step, or -1 with Wi-Fi off. */
    fun checkStatus(): Int {
        // Checked before connectStep, so while Wi-Fi is off a running step is never reported.
        if (!WifiUtils.isWifiEnabled()) {
            view?.hideWaiting()
            return -1
        }
        return connectStep
    }

    /** Joins the device's hotspot, "HAP_" + deviceSerial, with pwd, then searches for the device. */
    fun connectWifi(deviceSerial: String, pwd: String, activity: Activity) {
        val wifi = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val config = WifiConfiguration()
        // WifiConfiguration takes the SSID and key in double quotes; serial "AB12" gives
        // "\"HAP_AB12\"".
        config.SSID = "\"HAP_" + deviceSerial + "\""
        config.preSharedKey = "\"" + pwd + "\""
        val id = wifi.addNetwork(config)
        // addNetwork returns -1 when the network could not be added.
        if (id == -1 || !wifi.enableNetwork(id, true)) {
            view?.hideProgress()
            return
        }
        connectStep = 1
        serial = deviceSerial
        Sadp.getInstance().SADP_Start_V30(object : DeviceFindCallBack {
            override fun fDeviceFindCallBack(info: SADP_DEVICE_INFO) {
                // A reported serial matches when it ends with the given one; the match is handed
                // to the main looper.
                if (info.szSerialNO.endsWith(serial)) handler.post { onFound(info) }
            }
        })
        handler.postDelayed(searchTimeout, SEARCH_TIMEOUT_MS)
    }

    private fun onFound(found: SADP_DEVICE_INFO) {
        // Several matching reports may be posted, and only the first one during the search is
        // handled.
        if (connectStep != 1) return
        handler.removeCallbacks(searchTimeout)
        Sadp.getInstance().SADP_Stop()
        // Step 2 keeps release from sending the flow back to 0.
        connectStep = 2
        ActivateManager.SADP_ISACTIVATE = found.byActivated.toInt()
        ActivateManager.SADP_HC_PLAFORM = found.bySupportHCPlatform.toInt()
        ActivateManager.SADP_HC_ENABLEPLAFORM = found.byEnableHCPlatform.toInt()
        val info = SadpDeviceInfo()
        info.fullSerialNo = found.szSerialNO
        info.isActivated = found.byActivated.toInt()
        info.enableHCPlatform = found.bySupportHCPlatform.toInt()
        info.isOpenHCPlatform = found.byEnableHCPlatform.toInt()
        // 2 when already activated, 1 when the platform is supported but off, else 3.
        info.status = when {
            info.isActivated != 0 -> 2
            info.enableHCPlatform == 1 && info.isOpenHCPlatform != 1 -> 1
            else -> 3
        }
        serial = found.szSerialNO
        view?.onDeviceFound(info)
    }

    /** Stops a running search; a search that found nothing starts over on the next connect. */
    fun release() {
        handler.removeCallbacks(searchTimeout)
        Sadp.getInstance().SADP_Stop()
        // Step 2 survives a release, so a device already found is not searched for again.
        if (connectStep == 1) connectStep = 0
    }

    /** The device is activated and set up: the network setup goes on. */
    fun startActivate(activity: Activity) {
        release()
        AppLogger.i("ActivateViewPresenterImpl", "device $serial ready, from ${activity.localClassName}")
        view?.showProgress()
    }

    /** The password that background activation gives the device: from its verify code and serial. */
    fun createActivatePassword(info: ApConfigInfo): String = ("Ap" + info.verifyCode + info.deviceSerial).take(16)

    /** Activates the found device with password on another thread; the view hears the result. */
    fun activate(password: String) {
        // Captured now, so a later change to serial does not reach the running call.
        val device = serial
        val observable = Observable.fromCallable {
            val result = ActivateContract.ActivateResult()
            val manager = ActivateManager.getInstance()
            result.status = manager.activateDevice(device, password)
            result.success = result.status == 1
            result.errorCode = manager.sadp.SADP_GetLastError()
            result.message = manager.getLastErrorName()
            result
        }
        subscribe(observable, object : Subscriber<ActivateContract.ActivateResult>() {
            override fun onNext(result: ActivateContract.ActivateResult) {
                view?.onActivateResult(result)
            }

            override fun onError(e: Throwable?) {
                // Any failure in the background call reaches the view as a null code.
                view?.onErrorCode(null)
            }

            override fun onCompleted() {}
        }, Schedulers.newThread(), AndroidSchedulers.mainThread())
    }

    override fun onDestroy() {
        release()
        super.onDestroy()
    }

    companion object {
        /**
         * 30 seconds.
         */
        private const val SEARCH_TIMEOUT_MS = 30_000L
    }
}
