/*
 * Empty contract pairing a Wi-Fi setup view with its presenter base.
 */
package unnamed

interface WifiSetupContract {

    abstract class WifiSetupPresenter(view: WifiSetupView) : BaseViewPresenter<WifiSetupView>(view) {

    }

    interface WifiSetupView : BaseView {

    }

}
