package com.hikvision.hikconnect.pre.alarmhost.axiom.view

import com.hikvision.hikconnect.pre.alarmhost.axiom.model.WirelessRecvInfo

/**
 * The list of the hub's wireless receivers and keypads.
 */
interface WirelessRecvListContract {
    interface WirelessRecvListView : BaseAxiomContract.BaseAxiomView {
        /**
         * Replaces the whole shown list with this one.
         */
        fun showRecvList(list: ArrayList<WirelessRecvInfo>)
    }

    interface Presenter : BaseAxiomContract.Presenter
}
