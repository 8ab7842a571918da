/*
 * Defines the contract between an activation screen and its presenter. The presenter takes
 * activation and verification-code or server setup requests, and the view receives success flags,
 * error codes or an ActivateResult holder.
 */
package com.hikvision.hikconnect.add.component.activate

import unnamed.BaseViewPresenter
import unnamed.BaseView

interface ActivateContract {

    class SetServerResult {
        var errorCode = 0
        var isSuccess = false

    }

    /**
     * Mutable holder whose fields stay at zero, false and empty string until something sets them.
     */
    class ActivateResult {
        var status = 0
        var errorCode = 0
        var success = false
        var message: String = ""
    }


    interface ActivateView : BaseView {
        fun onSetServerResult(ret : Boolean, errorCode: Int)
        fun startApConfig()
        fun showActivateError(errorCode: Int)

        fun showActivateResult(result: ActivateResult, password: String?)
    }


    abstract class ActivatePresenter(view: ActivateView) : BaseViewPresenter<ActivateView>(view) {
        abstract fun activate(serial: String?, password: String?)

        abstract fun setVerificationCodeAndServer(verificationCode: String?, serial: String?, password: String?)
    }

}
