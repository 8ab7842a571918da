/*
 * The zone-list view adds showZones to the base Axiom view; the presenter contract adds nothing.
 */
package com.hikvision.hikconnect.pre.alarmhost.axiom.view

import com.hikvision.hikconnect.pre.alarmhost.axiom.model.SelectZoneInfo

/**
 * Axiom防区选择列表 Contract
 *
 */
class ZoneListContract {

    interface ZoneListView : BaseAxiomContract.BaseAxiomView {
        fun showZones(zones: MutableList<SelectZoneInfo>)
    }

    interface Presenter : BaseAxiomContract.Presenter {

    }
}
