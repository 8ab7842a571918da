/*
 * Declares the callbacks an activation screen gets: found devices, activation results, error
 * codes, and two show/hide pairs for progress and waiting; the presenter base adds nothing.
 */
package unnamed

import com.hikvision.oblatix.pub.sadp.SadpDeviceInfo
import com.hikvision.hikconnect.add.component.activate.ActivateContract

interface ActivateViewContract {

    abstract class ActivateViewPresenter(view: ActivateView) : BaseViewPresenter<ActivateView>(view) {

    }

    interface ActivateView : BaseView {

        fun onDeviceFound(deviceInfo: SadpDeviceInfo)

        fun onActivateResult(result: ActivateContract.ActivateResult)

        fun onErrorCode(errorCode: Int?)

        fun showProgress()

        fun hideProgress()

        fun showWaiting()

        fun hideWaiting()

    }

}
