package unnamed

import android.content.Context
import com.hikvision.hikconnect.R
import com.hikvision.hikconnect.pre.alarmhost.axiom.view.BaseAxiomContract
import com.videogo.exception.BaseException
import com.videogo.pre.http.bean.isapi.BaseResponseStatusResp
import com.videogo.util.Utils

/**
 * Receives a hub request's result on the main thread ([OblatixCall.asyncRemote]): [onSuccess] with
 * the reply, [onError] with the hub's refusal (a reply whose statusCode is above 1), or
 * [onException] when the request itself failed; then [onFinish]. Failures are shown on the view
 * unless [quiet], as for capabilities that a hub may lack.
 */
open class AxiomCallback<T> @JvmOverloads constructor(
    private val view: BaseAxiomContract.BaseAxiomView, private val quiet: Boolean = false) {

    open fun onSuccess(result: T) {}

    /**
     * Only a BaseException is shown; other throwables pass silently unless a subclass overrides
     * this.
     */
    open fun onException(throwable: Throwable) {
        if (!quiet && throwable is BaseException) {
            handleError(throwable)
        }
    }

    /**
     * deliver passes a BaseException here, so refusals are shown unless quiet.
     */
    open fun onError(error: Any?) {
        if (!quiet && error is BaseException) {
            handleError(error)
        }
    }

    open fun onFinish() {}

    /** Shows the failure with its code. */
    open fun handleError(exception: BaseException) {
        (view as? Context)?.let {
            Utils.showToastText(it, it.getString(R.string.axiom_request_failed, exception.errorCode))
        }
    }

    fun deliver(result: T) {
        val status = result as? BaseResponseStatusResp
        // A statusCode of 0 or 1 counts as success, while 4 goes to onError. The message is
        // errorMsg, then statusString, then "".
        if (status != null && status.statusCode > 1) {
            onError(BaseException(status.errorMsg ?: status.statusString ?: "", status.errorCode))
        } else {
            onSuccess(result)
        }
        // Runs after either branch, so a chain built in onFinish goes on after a refusal too.
        onFinish()
    }

    fun fail(exception: Throwable) {
        onException(exception)
        onFinish()
    }
}
