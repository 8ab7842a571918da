/*
 * Runs device activation and a two-step device configuration through the Sadp library, doing each
 * blocking call off the main thread and reporting to the view on the main thread. activate wraps
 * ActivateRetryCallable, which tries ActivateManager's activateDevice up to three times and fills
 * one ActivateResult. setVerificationCodeAndServer first sends the verification code and password
 * with SADP_SetDeviceConfig, and its subscriber starts the second step (SetServerCallable with
 * SetServerSubscriber) only when that succeeds. The configured flag lives across calls: once true,
 * later calls skip the first step and go straight to the second.
 */
package unnamed

import android.util.Log
import com.hikvision.hikconnect.add.component.activate.ActivateContract
import com.hikvision.sadp.SADP_DEV_LOCK_INFO
import com.hikvision.sadp.SADP_HCPLATFORM_STATUS_INFO
import com.hikvision.sadp.SADP_VERIFICATION_CODE_INFO
import com.hikvision.sadp.Sadp
import java.util.concurrent.Callable
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ActivatePresenterImpl(view: ActivateContract.ActivateView) : ActivateContract.ActivatePresenter(view) {

    /**
     * Written only by the verification-code step on a worker thread and read later in onNext on
     * the main thread; exposed as a plain field to Java callers.
     */
    @JvmField
    var configured = false

    /**
     * Captures serial and password for one activation run; the outer view is checked on each pass
     * so the loop can stop early.
     */
    internal inner class ActivateRetryCallable(private val serial: String?, private val password: String?) : Callable<ActivateContract.ActivateResult> {

        private val retryCount = 3

        /**
         * Each pass overwrites status, message and errorCode, so the result reflects the last
         * attempt only; three plain failures return success false with the third attempt's status
         * and code.
         */
        override fun call(): ActivateContract.ActivateResult {
            val activateResult = ActivateContract.ActivateResult()
            for (i in 0 until retryCount) {
                // If the view is gone before any attempt, the freshly built result comes back
                // untouched.
                if (view == null) {
                    break
                }
                AppLogger.debug("ActivateManager", "doInBackground aaa i=" + i + "serialNo:" + serial)
                activateResult.status = ActivateManager.getInstance().activateDevice(serial, password)
                // Name and code are read straight after activateDevice so they belong to that
                // attempt, not to a later call.
                activateResult.message = ActivateManager.getInstance().getLastErrorName()
                activateResult.errorCode = ActivateManager.getInstance().sadp.SADP_GetLastError()
                AppLogger.debug("ActivateManager", "doInBackground aaa i=" + i + "errorName=" + activateResult.message + ",errorCode = " + activateResult.errorCode + ",cuurent resultCode = " + activateResult.status)

                // Status 1 means activated; a risky password or a device already activated ends
                // the loop early, the latter being reported as success.
                if (activateResult.status == 1) {
                    activateResult.success = true
                    break
                } else if (activateResult.errorCode == Sadp.SADP_RISK_PASSWORD) {
                    // stop retrying
                    break
                } else if (activateResult.errorCode == Sadp.SADP_DEVICE_ACTIVATED) {
                    // counted as activated
                    activateResult.status = 1
                    activateResult.success = true
                    break
                }
            }

            return activateResult
        }
    }


    override fun activate(serial: String?, password: String?) {
        // Called before the work is scheduled, so the view changes state even if activation then
        // fails.
        view?.startApConfig()
        val activateObservable = Observable.fromCallable(ActivateRetryCallable(serial, password))
        val rxSubscriber = object : Subscriber<ActivateContract.ActivateResult>() {
            override fun onNext(activateResult: ActivateContract.ActivateResult?) {
                // A null result is dropped without notifying the view.
                view?.showActivateResult(activateResult ?: return, password)
            }

            override fun onError(e: Throwable?) {}

            // onCompleted runs after onNext, so loading is dismissed once the result has been
            // shown.
            override fun onCompleted() {
                view?.dismissLoading()
            }
        }
        subscribe(activateObservable, rxSubscriber, Schedulers.newThread(), AndroidSchedulers.mainThread())
    }

    override fun setVerificationCodeAndServer(verificationCode: String?, serial: String?, password: String?) {

        // When configured is already true the device is not touched and 0 is returned.
        val setVvrificationCodeAndServerObservable = Observable.fromCallable {
            var lastErrorCode = 0
            if (!configured) {
                val activateManager = ActivateManager.getInstance()
                val pSadpVerify = SADP_VERIFICATION_CODE_INFO()
                // A fresh lock info replaces whatever the shared manager held and is passed into
                // the config call.
                activateManager.lockInfo = SADP_DEV_LOCK_INFO()
                pSadpVerify.dwSize = 160
                // Copies every byte of the encoded text, up to the field's size; a null password
                // throws.
                password!!.toByteArray().let { System.arraycopy(it, 0, pSadpVerify.szPassword, 0, minOf(it.size, pSadpVerify.szPassword.size)) }
                // Same copy for the verification code; a null code throws, which reaches onError
                // and only dismisses loading.
                verificationCode!!.toByteArray().let { System.arraycopy(it, 0, pSadpVerify.szVerificationCode, 0, minOf(it.size, pSadpVerify.szVerificationCode.size)) }
                configured = activateManager.sadp.SADP_SetDeviceConfig(serial, Sadp.SADP_SET_VERIFICATION_CODE, pSadpVerify, activateManager.lockInfo)
                if (configured) {
                    Log.e("asdp", "sadp SADP_SET_VERIFICATION_CODE success")
                } else {
                    Log.e("asdp", "sadp SADP_SET_VERIFICATION_CODE fail,iError:" + activateManager.sadp.SADP_GetLastError());
                }
                // The last error is read even after success, so the returned code may be nonzero
                // either way.
                lastErrorCode = ActivateManager.getInstance().sadp.SADP_GetLastError()
                AppLogger.info("ActivateActivity", "开启hc服务 lastErrorCode: $lastErrorCode isDeviceConfig: $configured")
            }
            lastErrorCode
        }
        // Shown before subscribing and dismissed in onNext or onError.
        view?.showLoading()
        subscribe(setVvrificationCodeAndServerObservable, object : Subscriber<Int>() {
            override fun onNext(lastErrorCode: Int?) {
                // A null emission is treated as error code 0.
                val errorCode = lastErrorCode ?: 0
                view?.dismissLoading()
                // The branch follows the shared configured flag, not the returned code, so a
                // skipped first step still leads to the server step.
                if (configured) {
                    AppLogger.debug("制造设备激活设置密码不开启hc", "成功")
                    val setServerObservable = Observable.fromCallable(SetServerCallable(serial, password))
                    // Loading is shown again because it was dismissed just above.
                    view?.showLoading()
                    subscribe(setServerObservable, SetServerSubscriber(), Schedulers.newThread(), AndroidSchedulers.mainThread())
                } else {
                    AppLogger.debug("制造设备激活设置密码不开启hc", "失败")
                    view?.showActivateError(errorCode)
                }
            }

            override fun onError(e: Throwable?) {
                view?.dismissLoading()
            }

            override fun onCompleted() {}
        }, Schedulers.newThread(), AndroidSchedulers.mainThread())
    }

    /**
     * Receives the second step's result on the main thread, hides loading, then forwards success
     * and error code; a null result is ignored.
     */
    inner class SetServerSubscriber : Subscriber<ActivateContract.SetServerResult>() {
        override fun onNext(setServerResult: ActivateContract.SetServerResult?) {
            view?.dismissLoading()
            if (setServerResult != null) {
                view?.onSetServerResult(setServerResult.isSuccess, setServerResult.errorCode)
            }
        }

        override fun onError(e: Throwable?) {
            view?.dismissLoading()
        }

        override fun onCompleted() {

        }
    }

    /**
     * Turns on the platform status with the password, independent of the first step's outcome,
     * which the caller has already checked.
     */
    internal inner class SetServerCallable(private val serial: String?, private val password: String?) : Callable<ActivateContract.SetServerResult> {

        override fun call(): ActivateContract.SetServerResult {
            val setServerResult = ActivateContract.SetServerResult()
            val activateManager = ActivateManager.getInstance()
            val SADPHCStatus = SADP_HCPLATFORM_STATUS_INFO()
            SADPHCStatus.dwSize = 152
            SADPHCStatus.byEnableHCPlatform = 1
            password!!.toByteArray().let { System.arraycopy(it, 0, SADPHCStatus.szPassword, 0, minOf(it.size, SADPHCStatus.szPassword.size)) }
            // Replaces the lock info left by the verification-code step.
            activateManager.lockInfo = SADP_DEV_LOCK_INFO()
            val flag = activateManager.sadp.SADP_SetDeviceConfig(serial, Sadp.SADP_SET_HCPLATFORM_STATUS, SADPHCStatus, activateManager.lockInfo)
            if (flag) {
                Log.e("asdp", "setDeviceHikServer sadp SADP_SET_HCPLATFORM_STATUS success")
            } else {
                Log.e("asdp", "sadp SADP_SET_VERIFICATION_CODE fail,iError:" + activateManager.sadp.SADP_GetLastError())
            }
            setServerResult.isSuccess = flag
            // Read after the call regardless of the flag, so success can come with a nonzero code.
            setServerResult.errorCode = ActivateManager.getInstance().sadp.SADP_GetLastError()
            AppLogger.info("ActivateActivity", "开启hc服务第二步 lastErrorCode: " + ActivateManager.getInstance().sadp.SADP_GetLastError() + " isDeviceConfig: " + configured)
            return setServerResult
        }
    }
}
