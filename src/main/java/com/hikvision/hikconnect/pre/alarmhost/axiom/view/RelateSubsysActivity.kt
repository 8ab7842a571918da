/*
 * Builds the choices as one ids list that drives both the rows and the result. The list holds -1
 * first, then each subsystem id from AxiomHubDataManager in its order, then -2 when allowed. Each
 * row label comes from its id. The position of a tap, or of the passed-in selection, maps back
 * through the same list.
 */
package com.hikvision.hikconnect.pre.alarmhost.axiom.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.hikvision.hikconnect.R
import com.videogo.widget.TitleBar
import unnamed.AxiomHubDataManager

/**
 * Picks the subsystem a device belongs to: "all" (-1), one of the hub's subsystems, or, with
 * "support_not_relate_key", "not related" (-2). The row of "select_sub_key" is marked; the tapped
 * one is returned under "select_sub_key".
 */
class RelateSubsysActivity : BaseAxiomActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alarm_device_select)
        findViewById<TitleBar>(R.id.title_bar).setTitle(R.string.select_relate_subsys)
        findViewById<TitleBar>(R.id.title_bar).addBackButton()
        // With subsystems 1 and 2 and not-related allowed, ids is -1, 1, 2, -2.
        val ids = listOf(-1) + AxiomHubDataManager.getInstance().subsysList.map { it.id } +
            if (intent.getBooleanExtra("support_not_relate_key", false)) listOf(-2) else emptyList()
        val listView = findViewById<ListView>(R.id.list_view)
        listView.choiceMode = ListView.CHOICE_MODE_SINGLE
        listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, ids.map {
            when (it) {
                -1 -> getString(R.string.all_subsys)
                -2 -> getString(R.string.unrelate_now)
                else -> getString(R.string.subsystem_name_format, it)
            }
        })
        // A missing select_sub_key defaults to -1, so the all row is marked.
        listView.setItemChecked(ids.indexOf(intent.getIntExtra("select_sub_key", -1)), true)
        listView.setOnItemClickListener { _, _, position, _ ->
            setResult(Activity.RESULT_OK, Intent().putExtra("select_sub_key", ids[position]))
            finish()
        }
    }
}
