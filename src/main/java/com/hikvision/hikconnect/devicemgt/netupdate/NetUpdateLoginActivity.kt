/*
 * Shows a login form for the device found by the id extra, filled in from its stored login name,
 * password, local IP and port, and moves on to the update screen once that device reports it is
 * ready. Tapping the update text checks the fields, stores the port, shows a waiting dialog and
 * runs the login on a background scheduler. A -1 result or an error closes the dialog with a
 * message. Otherwise the dialog stays open until a DeviceUpgradeEvent with the same serial arrives
 * through EventBus, which the activity listens to between onCreate and onDestroy.
 */
package com.hikvision.hikconnect.devicemgt.netupdate

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import com.hikvision.hikconnect.R
import com.videogo.app.BaseActivity
import com.videogo.device.DeviceInfoEx
import com.videogo.exception.HCNetSDKException
import com.videogo.util.Utils
import com.videogo.widget.MultiEditTextLayout
import kotlinx.android.synthetic.main.net_update_login_activity.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import unnamed.DeviceManager
import unnamed.DeviceUpgradeEvent
import org.greenrobot.eventbus.Subscribe
import unnamed.LocalDeviceManager
import rx.functions.Func0
import rx.Observable as RxObservable
import rx.Subscriber as RxSubscriber
import rx.android.schedulers.AndroidSchedulers

class NetUpdateLoginActivity : BaseActivity() {

    /**
     * Resolved once in onCreate. The click listener, the login callable and the event handler all
     * read and change this same object, so the credentials and port typed here end up on it.
     */
    private var deviceInfo: DeviceInfoEx? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the activity is created in portrait.
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        // Registration happens before the null check, so an activity that finishes at once is
        // still registered; onDestroy unregisters it in every case.
        EventBus.getDefault().register(this)
        setContentView(R.layout.net_update_login_activity)
        deviceInfo = DeviceManager.getInstance().getDeviceInfoExById(intent.getStringExtra("com.videogo.EXTRA_DEVICE_ID"))
        if (deviceInfo == null) {
            finish()
            return
        }

        title_bar.addBackButton()
        title_bar.setTitle(R.string.detail_version)
        val passwordLayout = password_multi_edit_layout as MultiEditTextLayout
        passwordLayout.setEyeEnable(true)

        // An empty or null stored login name falls back to "admin"; the password and IP are copied
        // as they are.
        if (deviceInfo?.getLoginName().isNullOrEmpty()) {
            username_et.setText("admin")
        } else {
            username_et.setText(deviceInfo?.getLoginName())
        }
        password_et.setText(deviceInfo?.getLoginPassword())
        local_ip_et.setText(deviceInfo?.getLocalIp())
        // The port field stays empty when the hiddns info or its command port is null, and the
        // click handler then refuses to log in.
        deviceInfo?.hiddnsDeviceInfo?.localHiddnsCmdPort?.let { local_port_et.setText(it.toString()) }
        update_tv.setOnClickListener(UpdateClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DeviceUpgradeEvent) {
        // Events for other devices are ignored.
        if (event.deviceSerial != deviceInfo!!.getDeviceSerial()) {
            return
        }

        // The upgrading flag is cleared for every event with this serial, including statuses other
        // than 4 and 5, which leave the waiting dialog open.
        deviceInfo!!.setUpgrading(false)
        // status 5 opens the update page, status 4 reports a failure
        if (event.updateInfo.status == 5) {
            dismissWaitingDialog()
            val updateIntent = Intent(this, NetUpdateActivity::class.java)
            updateIntent.putExtra("com.videogo.EXTRA_DEVICE_ID", deviceInfo!!.getDeviceSerial())
            updateIntent.putExtra("com.videogo.EXTRA_DEVICE_TYPE", 1)
            updateIntent.putExtra("com.videogoEXTRA_DEVICE_IS_AUTO_UPDATE", true)
            startActivity(updateIntent)
            finish()
        } else if (event.updateInfo.status == 4) {
            dismissWaitingDialog()
            showToast(R.string.upgraded_failed)
        }
    }

    /**
     * Holds the activity so it can reach its private views and deviceInfo.
     */
    private class UpdateClickListener(private val activity: NetUpdateLoginActivity) : View.OnClickListener {

        override fun onClick(v: View?) {
            val ipString = activity.local_ip_et.text.toString()
            val portString: String = activity.local_port_et.text.toString()
            val name = activity.username_et.text.toString()
            val pwd = activity.password_et.text.toString()
            // Checks run in order (name, password, then IP and port both non-empty), and each tap
            // shows at most one message.
            if (name.isEmpty()) {
                activity.showToast(R.string.login_user_name_is_null)
            } else if (pwd.isEmpty()) {
                activity.showToast(R.string.login_password_is_null)
            } else if (ipString.isNotEmpty() && portString.isNotEmpty()) {
                // The port is written to the shared device object before the login runs.
                activity.deviceInfo!!.setLocalPort(portString.toInt())
                activity.showWaitingDialog()
                // defer runs the login only on subscription, on the background scheduler, so the
                // blocking login stays off the main thread; the subscriber's toasts run on the main one.
                val observable = RxObservable.defer(LoginCallable(this, name, pwd)).subscribeOn(Utils.getBackgroundScheduler())
                observable.observeOn(AndroidSchedulers.mainThread()).subscribe(LoginSubscriber(this))
            } else {
                activity.showToast(R.string.company_addr_is_empty)
            }
        }

        /**
         * Called by defer on subscription. It stores the typed credentials on the device, logs in,
         * saves the device locally only when the result is not -1, and emits that single result.
         * An exception thrown here reaches the subscriber's onError.
         */
        private class LoginCallable(private val listener: UpdateClickListener, private val username: String, private val password: String) : Func0<RxObservable<Int>> {
            override fun call(): RxObservable<Int> {
                listener.activity.deviceInfo!!.setLoginName(username)
                listener.activity.deviceInfo!!.setLoginPassword(password)
                val loginResult = listener.activity.deviceInfo!!.login()
                if (loginResult != -1) {
                    LocalDeviceManager.getInstance().saveDevice(listener.activity.deviceInfo!!)
                }
                return RxObservable.just(loginResult)
            }
        }

        /**
         * A successful result does nothing here; the waiting dialog stays open until the matching
         * upgrade event arrives.
         */
        private class LoginSubscriber(private val listener: UpdateClickListener) : RxSubscriber<Any>() {
            override fun onCompleted() {
            }

            override fun onNext(loginResult: Any?) {
                // A login that returns -1 saved nothing, so no upgrade event will close the dialog.
                if (loginResult == -1) {
                    listener.activity.dismissWaitingDialog()
                    listener.activity.showToast(R.string.hc_public_operational_fail)
                }
            }

            override fun onError(e: Throwable?) {
                if (e is HCNetSDKException) {
                    // Error code 330001 shows the password-error message, and any other SDK code
                    // shows the connection-failure message.
                    if (e.errorCode != 330001) {
                        listener.activity.showToast(R.string.hc_public_kNetDvrErrorNetworkConnectFail)
                    } else {
                        listener.activity.showToast(R.string.device_login_password_error)
                    }
                } else {
                    listener.activity.showToast(R.string.hc_public_operational_fail)
                }

                // The dialog is closed after every kind of error.
                listener.activity.dismissWaitingDialog()
            }
        }
    }
}
