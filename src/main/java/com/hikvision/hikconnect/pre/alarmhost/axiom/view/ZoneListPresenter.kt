package com.hikvision.hikconnect.pre.alarmhost.axiom.view

import android.content.Context
import com.videogo.app.BasePresenter

/**
 * Axiom Zone List
 *
 */
class ZoneListPresenter(internal val view: ZoneListContract.ZoneListView,
                        private val context: Context
) : BasePresenter(view),
    ZoneListContract.Presenter {


}
