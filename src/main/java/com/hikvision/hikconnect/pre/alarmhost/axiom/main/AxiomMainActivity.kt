package com.hikvision.hikconnect.pre.alarmhost.axiom.main

import android.os.Bundle
import com.hikvision.hikconnect.R
import com.hikvision.hikconnect.pre.alarmhost.axiom.view.BaseAxiomActivity
import com.hikvision.hikconnect.pre.alarmhost.axiom.view.findViewById
import com.videogo.widget.TitleBar
import unnamed.AxiomHubDataManager

/**
 * The hub's main screen: opening it with the hub's serial ("com.videogo.EXTRA_DEVICE_SERIAL")
 * reads the hub into [AxiomHubDataManager]. Its own views are not part of this program.
 */
class AxiomMainActivity : BaseAxiomActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_axiom_plain)
        findViewById<TitleBar>(R.id.title_bar).setTitle(R.string.axiom_hub)
        findViewById<TitleBar>(R.id.title_bar).addBackButton()
        intent.getStringExtra("com.videogo.EXTRA_DEVICE_SERIAL")?.let {
            showWaitingDialog()
            AxiomHubDataManager.getInstance().load(this, it, Runnable { dismissWaitingDialog() })
        }
    }
}
