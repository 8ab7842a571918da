// Stand-in for the Kotlin Android Extensions' synthetic views of layout hc_add_activity_activate
// (see README, "Stand-ins"): the plugin does not run in this build, so each view the code uses is
// looked up by its id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.hc_add_activity_activate

import android.app.Activity
import com.elvoro.DLIVECAM.R

/**
 * Each getter calls findViewById on every access and throws NullPointerException when the id is
 * not in the shown layout, whereas the plugin's synthetic accessors cache found views per activity
 * and give null for a missing one.
 */
val Activity.titleBar: com.videogo.widget.TitleBar get() = findViewById(R.id.titleBar)!!
val Activity.view_deal: android.widget.TextView get() = findViewById(R.id.view_deal)!!
val Activity.view_deal_layout: android.view.View get() = findViewById(R.id.view_deal_layout)!!
val Activity.activateNext: android.widget.Button get() = findViewById(R.id.activateNext)!!
val Activity.activateBtn: android.widget.Button get() = findViewById(R.id.activateBtn)!!
val Activity.openHCNextBtn: android.widget.Button get() = findViewById(R.id.openHCNextBtn)!!
val Activity.device_pwd_verify_Btn: android.widget.Button get() = findViewById(R.id.device_pwd_verify_Btn)!!
val Activity.setVideoEncryptionPwdBtn: android.widget.Button get() = findViewById(R.id.setVideoEncryptionPwdBtn)!!
val Activity.passwordETV: android.widget.EditText get() = findViewById(R.id.passwordETV)!!
val Activity.et_openHCServer: android.widget.EditText get() = findViewById(R.id.et_openHCServer)!!
val Activity.et_video_encryption_password: android.widget.EditText get() = findViewById(R.id.et_video_encryption_password)!!
val Activity.activate_pwd_status_cb: android.widget.CheckBox get() = findViewById(R.id.activate_pwd_status_cb)!!
val Activity.set_valid_pwd_status_cb: android.widget.CheckBox get() = findViewById(R.id.set_valid_pwd_status_cb)!!
val Activity.set_video_pwd_status_cb: android.widget.CheckBox get() = findViewById(R.id.set_video_pwd_status_cb)!!
val Activity.agree_deal_cb: android.widget.CheckBox get() = findViewById(R.id.agree_deal_cb)!!
val Activity.ll_activate_before: android.view.ViewGroup get() = findViewById(R.id.ll_activate_before)!!
val Activity.activateing_layout: android.view.ViewGroup get() = findViewById(R.id.activateing_layout)!!
val Activity.ll_open_server_deal: android.view.ViewGroup get() = findViewById(R.id.ll_open_server_deal)!!
val Activity.verify_device_pwd_layout: android.view.ViewGroup get() = findViewById(R.id.verify_device_pwd_layout)!!
val Activity.ll_set_video_password: android.view.ViewGroup get() = findViewById(R.id.ll_set_video_password)!!
