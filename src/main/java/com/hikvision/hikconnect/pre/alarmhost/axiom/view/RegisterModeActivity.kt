package com.hikvision.hikconnect.pre.alarmhost.axiom.view

import android.os.Bundle
import com.hikvision.hikconnect.R
import com.videogo.widget.TitleBar

/**
 * The hub's register mode for a device type; only opened here.
 */
class RegisterModeActivity : BaseAxiomActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows only its title and back button. Nothing is read from the intent.
        setContentView(R.layout.activity_axiom_plain)
        findViewById<TitleBar>(R.id.title_bar).setTitle(R.string.register_mode)
        findViewById<TitleBar>(R.id.title_bar).addBackButton()
    }
}
