package com.hikvision.hikconnect.pre.alarmhost.axiom.view

import android.os.Bundle
import com.hikvision.hikconnect.R
import com.videogo.widget.TitleBar

/**
 * Picks the subsystems a device belongs to; only opened here.
 */
class RelateSubsysActivity : BaseAxiomActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_axiom_plain)
        findViewById<TitleBar>(R.id.title_bar).setTitle(R.string.select_relate_subsys)
        findViewById<TitleBar>(R.id.title_bar).addBackButton()
    }
}
