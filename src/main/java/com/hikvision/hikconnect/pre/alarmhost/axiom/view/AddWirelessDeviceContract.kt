package com.hikvision.hikconnect.pre.alarmhost.axiom.view

/**
 * Adding a wireless device to the hub.
 */
interface AddWirelessDeviceContract {
    interface View : BaseAxiomContract.BaseAxiomView {
        /**
         * Called only after the hub took the device, with reSub as the presenter gives it.
         */
        fun onDeviceAdded(reSub: Boolean)
    }
}
