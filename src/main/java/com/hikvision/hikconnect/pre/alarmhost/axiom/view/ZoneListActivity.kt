/*
 * Shows the hub's cached zones as a single-choice list and returns the chosen zone to the caller.
 * onCreate reads the preselected zone id from the intent and maps each cached zone status to a
 * SelectZoneInfo. It then passes the list to showZones through presenter.view, which is this
 * activity. showZones checks the preselected zone and attaches the adapter. A tap in the adapter
 * calls onZoneSelected, which sets the result and closes the screen.
 */
package com.hikvision.hikconnect.pre.alarmhost.axiom.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.hikvision.hikconnect.R
import com.hikvision.hikconnect.pre.alarmhost.axiom.model.SelectZoneInfo
import com.videogo.widget.TitleBar
import unnamed.AxiomHubDataManager

/**
 * Axiom防区选择列表 Activity
 *
 */
class ZoneListActivity : BaseAxiomActivity(), ZoneListAdapter.OnZoneSelectListener, ZoneListContract.ZoneListView {
    // 选中的防区ID
    private var selectedZoneId: Int? = null
    // 选中的防区名称
    private var selectedZoneName: String? = null
    // 初始防区ID
    private var initialZoneId: Int? = null

    /**
     * Created on the first non-empty call to showZones.
     */
    private var adapter: ZoneListAdapter? = null

    private val presenter: ZoneListPresenter by lazy { ZoneListPresenter(this, this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zone_list)
        findViewById<TitleBar>(R.id.title_bar).setTitle(R.string.host_defend_area)
        findViewById<TitleBar>(R.id.title_bar).addBackButton()

        findViewById<RecyclerView>(R.id.rv_zone).layoutManager = LinearLayoutManager(this)

        // -1 is used when the caller passes no id, so no row starts checked unless a zone really
        // has id -1.
        initialZoneId = intent.getIntExtra("com.videogoEXTRA_ZONE_ID", -1)

        // presenter.view is this activity, so this calls its own showZones. No remote request is
        // made.
        presenter.view.showZones(AxiomHubDataManager.getInstance().zoneStatusList.map {
            SelectZoneInfo().apply {
                id = it.status.id
                name = it.status.name
            }
        }.toMutableList())

    }

    override fun showZones(zones: MutableList<SelectZoneInfo>) {
        // An empty list shows the "no zone" text and returns before any adapter is created.
        if (zones.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_zone).visibility = View.GONE
            findViewById<TextView>(R.id.tv_no_zone).visibility = View.VISIBLE
            return
        } else {
            findViewById<RecyclerView>(R.id.rv_zone).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_no_zone).visibility = View.GONE
        }

        zones.forEach {
            if (it.id == initialZoneId) {
                it.checked = true
            }
        }

        // Later calls only refresh the existing adapter, which keeps the list it was first given.
        if (adapter == null) {
            adapter = ZoneListAdapter(this, zones, this)
            findViewById<RecyclerView>(R.id.rv_zone).adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }

    }

    override fun onZoneSelected(id: Int, name: String) {
        this.selectedZoneId = id
        this.selectedZoneName = name

        val result = Intent()
        // The zone id goes back under the same extra key the caller used to pass the initial id.
        result.putExtra("com.videogoEXTRA_ZONE_ID", selectedZoneId!!)
        result.putExtra("com.videogo.EXTRA_NAME", selectedZoneName)
        setResult(Activity.RESULT_OK, result)
        finish()
    }
}
