/*
 * Asks the user for the password of the phone's current Wi-Fi network as a step of AP-mode device
 * configuration. onCreate takes the pending config from ApConfigHolder, registers a receiver for
 * network and connectivity changes, and requests coarse location. checkWifiState runs when
 * permission is granted, on every resume, and on each broadcast while resumed and the presenter is
 * not configured. It needs the permission and location services before it reads the SSID, and it
 * shows the SSID and saved password only while Wi-Fi is on. The ensure button stores the entered
 * credentials, writes the SSID into the config, notifies listeners and routes by apType.
 */
package com.hikvision.hikconnect.add.component.wificonfig.ap.activity

import android.Manifest
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.support.v4.app.DialogFragment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.hikvision.oblatix.UnionBaseActivity
import com.hikvision.oblatix.pub.OpenLocationEnableDialog
import com.hikvision.oblatix.pub.ap.AP_TYPE
import com.hikvision.oblatix.pub.utils.ApConfigDataCacheUtil
import com.hikvision.oblatix.pub.widget.HikClearEditText
import com.hikvision.oblatix.pub.widget.UnionBottomLineTextView
import com.hikvision.hikconnect.add.component.wificonfig.ap.ApConfigInfo
import com.videogo.widget.TitleBar

import unnamed.AppLogger
import com.hikvision.hikconnect.R
import unnamed.ApConfigDefaults
import unnamed.ApConfigHolder
import unnamed.WifiDialogs
import unnamed.WifiSetupContract
import unnamed.WifiSetupPresenterImpl
import unnamed.WifiUtils

/**
 * Acts as the view side of WifiSetupContract; its presenter is created in initData and read in the
 * connectivity receiver.
 */
class ApInputWifiInfoActivity : UnionBaseActivity<WifiSetupContract.WifiSetupView, WifiSetupPresenterImpl>(),
    WifiSetupContract.WifiSetupView {

    companion object {
        private const val TAG = "ApInputWifiInfoActivity"
    }

    /**
     * Built on first use by getOpenWifiDialog and then reused, so repeated state checks act on a
     * single dialog instance.
     */
    private var openWifiDialog: AlertDialog? = null
    private var confirmDialog: AlertDialog? = null
    /**
     * Set before super.onCreate; a null value makes the screen finish, and later code dereferences
     * it with !! on that basis.
     */
    private var apConfigInfo: ApConfigInfo? = null
    /**
     * True only between onResume and onPause, so broadcasts that arrive while the screen is hidden
     * do not trigger checks or dialogs; onResume runs the check again anyway.
     */
    private var isResumed = false

    /**
     * Left uninitialized when onCreate returns early, which is why onDestroy checks isInitialized
     * before unregistering.
     */
    private lateinit var connectivityReceiver: BroadcastReceiver

    /**
     * 获取布局
     *
     * @see R.layout.hc_add_activity_ap_config_wifi_info
     */
    override fun getLayoutId(): Int = R.layout.hc_add_activity_ap_config_wifi_info

    /**
     * The positive choice opens system Wi-Fi settings; coming back triggers onResume, which checks
     * the Wi-Fi state again.
     */
    private val onOpenWifiDialogListener = object : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }

    /**
     * Declining to turn on Wi-Fi closes the screen, since the flow cannot continue without Wi-Fi.
     */
    private val onOpenWifiDialogCancelListener = object : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            finish()
        }
    }

    /**
     * Creates the dialog on the first call; later calls return the same instance.
     */
    private fun getOpenWifiDialog(): AlertDialog? {
        if (openWifiDialog == null) {
            openWifiDialog =
                WifiDialogs.createOpenWifiDialog(this, onOpenWifiDialogListener, onOpenWifiDialogCancelListener)
        }
        return openWifiDialog
    }

    /**
     * Without a pending AP config the screen cannot work, so it finishes right after
     * super.onCreate and never registers the receiver or requests permission.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so that initView, which runs from inside it, already sees the
        // config.
        apConfigInfo = ApConfigHolder.getPendingApConfig()
        super.onCreate(savedInstanceState)
        if (apConfigInfo == null) {
            finish()
            AppLogger.error(TAG, "AP Config Info CAN'T Be Null!!!")
            return
        }

        connectivityReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Broadcasts are ignored once the presenter reports configured or while the screen
                // is paused.
                if (!presenter.configured && isResumed) {
                    checkWifiState()
                }
            }
        }
        val filter = IntentFilter().apply {
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        registerReceiver(connectivityReceiver, filter)

        // The result arrives through the callbacks below: a grant runs checkWifiState, a denial
        // asks again, and the rationale case finishes the screen.
        requestLocationPermission()
    }

    override fun onPermissionGranted() {
        checkWifiState()
    }

    override fun onPermissionDenied() {
        // Asking again right after a denial keeps the user in the request loop until they grant it
        // or the rationale path closes the screen.
        requestLocationPermission()
    }

    override fun onPermissionRationale() {
        finish()
    }

    override fun initView() {
        val titleBar: TitleBar = requireViewById(R.id.title_bar)
        titleBar.addBackButton {
            // 返回
            onBackPressed()
        }
        titleBar.setTitle(R.string.hc_add_config_wifi_for_device)
        // setOnClickListeners
        val changeWifiBtn = requireViewById<UnionBottomLineTextView>(R.id.change_wifi_btn)
        changeWifiBtn.setOnClickListener { view ->
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        val ensureBtn: Button = requireViewById(R.id.ensure_btn)
        ensureBtn.setOnClickListener { view ->
            this@ApInputWifiInfoActivity.onEnsureClicked()
        }
        val pwdStatusCb: CheckBox = requireViewById(R.id.pwd_status_cb)
        pwdStatusCb.setOnCheckedChangeListener { _, _ ->
            this@ApInputWifiInfoActivity.updatePasswordVisibility()
        }
        // The box is cleared and the method is called directly, because the listener does not fire
        // if the box was already unchecked; the field therefore starts with the password visible.
        pwdStatusCb.isChecked = false
        updatePasswordVisibility()

        // initView runs inside super.onCreate, before the null check of apConfigInfo.
        val supports5G = apConfigInfo?.secure == true
        val notSupport5GTips: TextView = requireViewById(R.id.not_support_5G_tips)
        notSupport5GTips.visibility = if (supports5G) View.GONE else View.VISIBLE

        val editText: HikClearEditText = requireViewById(R.id.edit_wifi_password)
        editText.addTextChangedListener(object : TextWatcher {

            // The button is enabled for an empty password (or null text) and for eight or more
            // characters. For example, length 0 enables it, 5 disables it and 8 enables it.
            override fun afterTextChanged(s: Editable?) {
                val len = s?.toString()?.length
                val ensureBtn: Button? = requireViewById(R.id.ensure_btn)
                ensureBtn?.isEnabled = len == null || len == 0 || len >= 8
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * presenter初始化
     */
    override fun initData() {
        // Created here because the connectivity receiver and the static save and load helpers rely
        // on this presenter type.
        this.presenter = WifiSetupPresenterImpl(this)
    }

    private fun requestLocationPermission() {
        requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    override fun isNeedRequestPermission(): Boolean = false

    override fun onResume() {
        super.onResume()
        isResumed = true
        // Runs on every return to the screen, for example after the user comes back from Wi-Fi or
        // location settings.
        checkWifiState()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::connectivityReceiver.isInitialized) unregisterReceiver(connectivityReceiver)
    }

    /**
     * Runs in a fixed order: permission first, then location services, then Wi-Fi. Once location
     * is on, any location dialog still showing is dismissed by its tag.
     */
    private fun checkWifiState() {
        if (!hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return
        }
        if (ApConfigDefaults.isLocationEnabled(this)) {
            val dialog =
                supportFragmentManager.findFragmentByTag("location_provide_enable_dialog") as? DialogFragment
            dialog?.dismissAllowingStateLoss()

            if (!WifiUtils.isWifiEnabled()) {
                // Clears the shown name while Wi-Fi is off so that a stale SSID is not displayed.
                requireViewById<TextView>(R.id.wifi_name).text = ""

                // Shows the dialog only if it is not already on screen; if the factory gave no
                // dialog, the safe call does nothing.
                if (getOpenWifiDialog() == null || getOpenWifiDialog()?.isShowing != true) {
                    getOpenWifiDialog()?.show()
                } else {
                    AppLogger.info(
                        "ApInputWifiInfoActivity",
                        "the openWifiDialog is present ,no need to show again!!!"
                    )
                }
            } else {
                // With Wi-Fi back on, the prompt is closed and the fields are refilled from the
                // current network.
                getOpenWifiDialog()?.dismiss()
                loadWifiNameAndPassword()
            }
        } else {
            OpenLocationEnableDialog.showDialog(
                supportFragmentManager,
                "location_provide_enable_dialog"
            )
        }
    }

    /**
     * A checked box masks the password; an unchecked box shows it as plain text.
     */
    private fun updatePasswordVisibility() {
        val editText: HikClearEditText = requireViewById(R.id.edit_wifi_password)
        val pwdStatusCb: CheckBox = requireViewById(R.id.pwd_status_cb)
        editText.transformationMethod =
            if (pwdStatusCb.isChecked)
                PasswordTransformationMethod.getInstance()
            else
                HideReturnsTransformationMethod.getInstance()
        // updatePasswordVisibility 后需要更新光标
        // Changing the transformation method resets the cursor, so it is moved back to the end of
        // the current text.
        editText.setSelection(editText.text.toString().length)
    }

    /**
     * The SSID is trimmed before display. A blank SSID leaves the password field untouched.
     * Otherwise the password is looked up under that SSID in the same store that onEnsureClicked
     * writes with saveValue.
     */
    private fun loadWifiNameAndPassword() {
        if (!hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return
        }
        val wifiSsid = ApConfigDefaults.getCurrentWifiSsid(this).trim()
        val wifiNameTv: TextView = requireViewById(R.id.wifi_name)
        wifiNameTv.text = wifiSsid

        if (wifiSsid.isNullOrBlank()) {
            return
        }
        val wifiPwd = WifiSetupPresenterImpl.getSavedValue(this, wifiSsid)
        val wifiPwdEt: HikClearEditText = requireViewById(R.id.edit_wifi_password)
        wifiPwdEt.setText(wifiPwd)
    }

    //region Dialog
    private fun getConfirmDialog(): AlertDialog? {
        // Created on first use and then reused, like the open-Wi-Fi dialog.
        if (confirmDialog == null) {
            confirmDialog = WifiDialogs.createConfirmDialog(this)
        }
        return confirmDialog
    }

    private fun onEnsureClicked() {
        logEvent(170043)

        val wifiName = requireViewById<TextView>(R.id.wifi_name).text.toString().trim()
        // The !! relies on onCreate having finished the screen when the config was null.
        val serialStr = apConfigInfo!!.deviceSerial
        // The name is compared with the device's hotspot name, "HAP_" plus the serial. A match means
        // the phone is on the device's own hotspot, so a confirm dialog is shown instead of
        // continuing.
        if (TextUtils.equals(wifiName, "HAP_" + serialStr)) {
            // 判断Wifi是否为设备Wifi后给与弹窗.
            getConfirmDialog()?.show()
        } else {
            // When Wi-Fi is off, the open-Wi-Fi prompt is shown instead. When Wi-Fi is on but the
            // name is blank, the click does nothing.
            if (WifiUtils.isWifiEnabled()) {
                if (wifiName.isNotBlank()) {
                    val currentWifiSsid =
                        requireViewById<TextView>(R.id.wifi_name).text.toString().trim()

                    val editText: HikClearEditText =
                        requireViewById(R.id.edit_wifi_password)
                    val currentWifiPwd =
                        editText.text.toString().trim()
                    // The per-SSID password is stored only when both the SSID and the password are
                    // non-blank. The cache below is written whenever the SSID is non-blank, even
                    // with an empty password.
                    if (currentWifiSsid.isNotBlank() && currentWifiPwd.isNotBlank()) {
                        WifiSetupPresenterImpl.saveValue(this, currentWifiSsid, currentWifiPwd)
                    }
                    if (currentWifiSsid.isNotBlank()) {
                        ApConfigDataCacheUtil.saveWifiInfo(
                            this,
                            currentWifiSsid,
                            currentWifiPwd
                        )
                    }

                    // The SSID put into the config is read again from the system rather than taken
                    // from the trimmed text shown in the view.
                    val currentSsid = ApConfigDefaults.getCurrentWifiSsid(application)
                    apConfigInfo!!.wifiSsid = currentSsid
                    // Listeners are notified only after wifiSsid is updated, so they see the new
                    // network name.
                    ApConfigHolder.notifyConfigListener()

                    val apType = apConfigInfo!!.apType
                    // HIK_PRIVATE opens ApConnectDeviceWifiActivity and NET_SDK_TRANS navigates by
                    // route path; any other apType leaves the user on this screen.
                    if (apType == AP_TYPE.HIK_PRIVATE) {
                        startActivity(
                            Intent(
                                this@ApInputWifiInfoActivity,
                                ApConnectDeviceWifiActivity::class.java
                            )
                        )
                    } else if (apType == AP_TYPE.NET_SDK_TRANS) {
                        ARouter.getInstance().build("/addModule/apconfig/oblatix").navigation()
                    }
                }
            } else {
                // show dialog
                getOpenWifiDialog()?.show()
            }
        }
    }
    //endregion Dialog

}
