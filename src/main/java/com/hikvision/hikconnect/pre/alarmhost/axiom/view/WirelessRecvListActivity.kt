/*
 * Sends the hub's card-mode and remote-control-mode capability requests with presenter callbacks,
 * then asks the presenter for the receiver list. That list comes back through showRecvList, which
 * keeps recvList and the adapter's labels in the same order. A tapped position therefore gives the
 * address of that entry.
 */
package com.hikvision.hikconnect.pre.alarmhost.axiom.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.hikvision.hikconnect.R
import com.hikvision.hikconnect.pre.alarmhost.axiom.model.WirelessRecvInfo
import com.videogo.widget.TitleBar
import unnamed.AxiomApi
import unnamed.AxiomHubDataManager

/**
 * Lists the hub's wireless receivers and keypads and returns the chosen one's "address_key".
 */
class WirelessRecvListActivity : BaseAxiomActivity(), WirelessRecvListContract.WirelessRecvListView {

    /**
     * Built on first use, reading the add type from the intent, or 0 when absent.
     */
    private val presenter by lazy { WirelessRecvListPresenter(this, this, intent.getIntExtra("add_type", 0)) }
    private val recvList = ArrayList<WirelessRecvInfo>()
    /**
     * Assigned in onCreate before any request is sent, since showRecvList writes to it.
     */
    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wireless_recv_list)
        findViewById<TitleBar>(R.id.title_bar).setTitle(R.string.wireless_receiver)
        findViewById<TitleBar>(R.id.title_bar).addBackButton()
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1)
        val listView = findViewById<ListView>(R.id.list_view)
        listView.adapter = adapter
        listView.setOnItemClickListener { _, _, position, _ ->
            setResult(Activity.RESULT_OK, Intent().putExtra("address_key", recvList[position].address))
            finish()
        }
        val serial = AxiomHubDataManager.getInstance().deviceSerial
        AxiomApi.requestCardModeCap(serial).asyncRemote(WirelessRecvListPresenter.CardModeCapCallback(presenter, this))
        AxiomApi.requestRemoteCtrlModeCap(serial)
            .asyncRemote(WirelessRecvListPresenter.RemoteCtrlModeCapCallback(presenter, this))
        presenter.loadRecvList(true)
    }

    override fun showRecvList(list: ArrayList<WirelessRecvInfo>) {
        // Both lists are replaced, not appended to, so each new answer shows only its own entries.
        recvList.clear()
        recvList.addAll(list)
        adapter.clear()
        adapter.addAll(list.map {
            // Keypads get the keypad label and every other type the receiver label, each filled
            // with the address.
            getString(if (it.type == WirelessRecvInfo.TYPE_KEY_PAD) R.string.keypad_address_format
                else R.string.wireless_receiver_address_format, it.address)
        })
    }
}
