/*
 * Fills the subsystem list from AxiomHubDataManager, first asking it to load the hub when the
 * intent carries a serial. showSubsystems rebuilds the shared subsystems list from the manager's
 * subsysList, and the lazily built AllSubsysAdapter reads that list. A tap asks the hub for every
 * subsystem's times and picks the entry for the tapped id. It passes that entry's entry and exit
 * delays to AlarmHostDelayActivity in a SubSystemInfo.
 */
package com.hikvision.hikconnect.pre.alarmhost.axiom.main

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.hikvision.hikconnect.R
import com.hikvision.hikconnect.pre.alarmhost.activity.AlarmHostDelayActivity
import com.hikvision.hikconnect.pre.alarmhost.axiom.model.SubsysStatusInfo
import com.hikvision.hikconnect.pre.alarmhost.axiom.view.AllSubsysAdapter
import com.hikvision.hikconnect.pre.alarmhost.axiom.view.BaseAxiomActivity
import com.hikvision.hikconnect.pre.alarmhost.axiom.view.findViewById
import com.videogo.pre.http.bean.isapi.SubSysTimeResp
import com.videogo.pre.model.device.alarmhost.SubSystemInfo
import com.videogo.widget.TitleBar
import unnamed.AxiomCallback
import unnamed.AxiomHubDataManager
import unnamed.AxiomRemoteApi

/**
 * The hub's main screen: opening it with the hub's serial ("com.videogo.EXTRA_DEVICE_SERIAL")
 * reads the hub into [AxiomHubDataManager]; without one it shows the hub that is open. It lists
 * the hub's subsystems with their arm state and alarm; a tap opens that subsystem's delays, read
 * from the hub.
 */
class AxiomMainActivity : BaseAxiomActivity(), AllSubsysAdapter.OnSubsysClickListener {
    private val subsystems = ArrayList<SubsysStatusInfo>()
    /**
     * Built on first use in onCreate; it holds the same subsystems list, so clearing and refilling
     * that list is enough before notifying it.
     */
    private val adapter by lazy { AllSubsysAdapter(this, subsystems, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_axiom_main)
        findViewById<TitleBar>(R.id.title_bar).setTitle(R.string.axiom_hub)
        findViewById<TitleBar>(R.id.title_bar).addBackButton()
        findViewById<RecyclerView>(R.id.rv_subsys).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_subsys).adapter = adapter
        val serial = intent.getStringExtra("com.videogo.EXTRA_DEVICE_SERIAL")
        if (serial != null) {
            showWaitingDialog()
            // The rows are drawn only in the callback, once the hub has been read, under the wait
            // dialog.
            AxiomHubDataManager.getInstance().load(this, serial, Runnable {
                dismissWaitingDialog()
                showSubsystems()
            })
        } else {
            showSubsystems()
        }
    }

    private fun showSubsystems() {
        subsystems.clear()
        // Each row keeps just the id, arm state and alarm flag of a subsystem.
        subsystems.addAll(AxiomHubDataManager.getInstance().subsysList.map { SubsysStatusInfo(it.id, it.arming, it.alarm) })
        adapter.notifyDataSetChanged()
    }

    override fun onItemClick(position: Int) {
        // The id is read before the request, so the answer is matched to the tapped subsystem even
        // if the list is rebuilt meanwhile.
        val id = subsystems[position].subsysId
        AxiomRemoteApi.getSubSystemTime(AxiomHubDataManager.getInstance().deviceSerial)
            .asyncRemote(object : AxiomCallback<SubSysTimeResp>(this) {
                override fun onSuccess(result: SubSysTimeResp) {
                    // A null reply list counts as empty; first requires an entry with the tapped
                    // id and throws NoSuchElementException when none matches.
                    val time = result.list.orEmpty().map { it.SubSysTime }.first { it.id == id }
                    startActivity(Intent(this@AxiomMainActivity, AlarmHostDelayActivity::class.java)
                        .putExtra("com.videogo.EXTRA_SYSTEM_INFO", SubSystemInfo().apply {
                            this.id = id
                            inDelayTime = time.enteyDelay1
                            outDelayTime = time.exitDelay
                        }))
                }
            })
    }
}
