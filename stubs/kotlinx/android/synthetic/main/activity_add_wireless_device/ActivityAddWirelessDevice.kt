// Stand-in for the Kotlin Android Extensions' synthetic views of the layout
// activity_add_wireless_device: each view the code uses, found by its id.
package kotlinx.android.synthetic.main.activity_add_wireless_device

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.hikvision.hikconnect.R
import com.videogo.widget.TitleBar

/**
 * Unlike the plugin, which caches found views and yields null for a missing id, each access here
 * searches anew and throws.
 */
val Activity.title_bar: TitleBar get() = findViewById(R.id.title_bar)!!
val Activity.select_type_layout: View get() = findViewById(R.id.select_type_layout)!!
val Activity.select_wirelesss_recv_layout: View get() = findViewById(R.id.select_wirelesss_recv_layout)!!
val Activity.select_subsys_layout: View get() = findViewById(R.id.select_subsys_layout)!!
val Activity.submit_btn: Button get() = findViewById(R.id.submit_btn)!!
val Activity.clear_iv: ImageView get() = findViewById(R.id.clear_iv)!!
val Activity.serial_num_tv: EditText get() = findViewById(R.id.serial_num_tv)!!
val Activity.device_type_tv: TextView get() = findViewById(R.id.device_type_tv)!!
val Activity.device_wireless_recv: TextView get() = findViewById(R.id.device_wireless_recv)!!
val Activity.tv_subsys: TextView get() = findViewById(R.id.tv_subsys)!!
