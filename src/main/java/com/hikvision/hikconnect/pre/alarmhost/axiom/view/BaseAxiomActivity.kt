package com.hikvision.hikconnect.pre.alarmhost.axiom.view

import android.app.Activity
import android.view.View
import com.videogo.app.BaseActivity

/**
 * Base of the alarm hub's screens.
 */
open class BaseAxiomActivity : BaseActivity(), BaseAxiomContract.BaseAxiomView

/**
 * The view of that id, typed as the hub's screens read it (`findViewById<TitleBar>(id)`); the
 * support library's AppCompatActivity declares findViewById without a type.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> Activity.findViewById(id: Int): T = window.findViewById<View>(id) as T
