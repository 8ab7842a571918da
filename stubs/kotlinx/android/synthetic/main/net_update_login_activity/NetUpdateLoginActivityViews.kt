// Stand-in for the Kotlin Android Extensions' synthetic view accessors of layout
// net_update_login_activity (the compiler plugin can't run here): each finds its view by id.
package kotlinx.android.synthetic.main.net_update_login_activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elvoro.DLIVECAM.R
import com.videogo.widget.TitleBar

/**
 * Each access looks up anew; the plugin caches views.
 */
val Activity.title_bar: TitleBar get() = findViewById(R.id.title_bar)!!
val Activity.password_multi_edit_layout: View get() = findViewById(R.id.password_multi_edit_layout)!!
val Activity.username_et: EditText get() = findViewById(R.id.username_et)!!
val Activity.password_et: EditText get() = findViewById(R.id.password_et)!!
val Activity.local_ip_et: EditText get() = findViewById(R.id.local_ip_et)!!
val Activity.local_port_et: EditText get() = findViewById(R.id.local_port_et)!!
val Activity.update_tv: TextView get() = findViewById(R.id.update_tv)!!
