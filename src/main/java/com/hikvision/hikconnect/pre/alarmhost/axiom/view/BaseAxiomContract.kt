package com.hikvision.hikconnect.pre.alarmhost.axiom.view

import com.videogo.app.BaseContract

/**
 * The contract of the alarm hub's screens.
 */
interface BaseAxiomContract {
    /**
     * The hub screens' view and presenter add nothing to the base contract.
     */
    interface BaseAxiomView : BaseContract.View

    interface Presenter : BaseContract.Presenter
}
