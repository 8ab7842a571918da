/*
 * Guides the user onto a device's own access point, then drives discovery and activation of that
 * device. The pending ApConfigInfo is taken from ApConfigHolder at creation, and each edit to its
 * Wi-Fi or admin password is followed by ApConfigHolder.notifyConfigListener(). A granted location
 * permission or a resume leads to connectWifiIfReady, which calls presenter.connectWifi with a
 * stored or newly entered password. The view callbacks implemented here route each found device by
 * its status, and onActivityResult takes passwords back from the activation screen opened with
 * request code 2.
 */
package com.hikvision.hikconnect.add.component.wificonfig.ap.activity

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.hikvision.oblatix.UnionBaseActivity
import com.hikvision.oblatix.pub.ap.ACTIVATE_MODE
import com.hikvision.oblatix.pub.sadp.SadpDeviceInfo
import com.hikvision.oblatix.pub.widget.UnionBottomLineTextView
import com.hikvision.hikconnect.R
import com.hikvision.hikconnect.add.component.activate.ActivateContract
import com.hikvision.hikconnect.add.component.wificonfig.ap.ApConfigInfo
import com.hikvision.hikconnect.add.component.wificonfig.ap.aroutes.ApConfigService
import com.videogo.widget.TitleBar

import unnamed.ActivateViewContract
import unnamed.ActivateViewPresenterImpl
import unnamed.ApConfigHolder
import unnamed.AppLogger
import unnamed.InputWifiWrapper
import unnamed.IntentHelper
import unnamed.SadpLogFormatter
import unnamed.WifiDialogs

/**
 * The activity is its own ActivateView and click listener. Several callbacks do other work than
 * their names suggest: showProgress starts AP config, hideProgress shows the verification-code
 * error, showWaiting toasts a search failure and hideWaiting shows the open-Wi-Fi dialog.
 */
class ApConnectDeviceWifiActivity : UnionBaseActivity<ActivateViewContract.ActivateView, ActivateViewPresenterImpl>(), View.OnClickListener, ActivateViewContract.ActivateView {

    private val layoutId: Int = R.layout.hc_add_activity_ap_connect_device_wifi

    /**
     * Set in initView; wraps the Wi-Fi password dialog and delivers entered or cancelled input to
     * its callback.
     */
    private lateinit var inputWifiWrapper: InputWifiWrapper
    private var verifyCodeErrorDialog: AlertDialog? = null
    /**
     * Null until onCreate reads it; later uses assert non-null because onCreate finishes the
     * screen when it is missing.
     */
    private var apConfigInfo: ApConfigInfo? = null

    /**
     * Built on first show; its action generates a fresh password and retries activation.
     */
    private val activateDeviceFailedDialog: AlertDialog by lazy {
        WifiDialogs.createActivateFailedDialog(this, createActivateListener())
    }


    override fun getLayoutId(): Int {
        return layoutId
    }

    private object DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    private var openWifiDialog: AlertDialog? = null

    /**
     * Builds the dialog once and caches it; onResume checks whether it is showing so it does not
     * reconnect while the user decides.
     */
    private fun getOpenWifiDialog(): AlertDialog? {
        if (openWifiDialog == null) {
            val onClickListener = arrayOf(DismissListener, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    logEvent(170045)
                    dialog.dismiss()
                    // Resets connectStep to 0 before leaving for the system Wi-Fi settings, as the
                    // settings button in onClick also does.
                    presenter.connectStep = 0
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
            })
            // Positive button opens the Wi-Fi settings, negative only closes the dialog.
            openWifiDialog = WifiDialogs.createOpenWifiDialog(this, onClickListener[1], onClickListener[0])
        }
        return openWifiDialog
    }


    protected override fun onCreate(savedInstanceState: Bundle?) {

        // The pending config is read before super.onCreate, whose initView shows its serial; a
        // missing one finishes the screen without asking for permission.
        apConfigInfo = ApConfigHolder.getPendingApConfig()
        super.onCreate(savedInstanceState)
        if (apConfigInfo == null) {
            finish()
            AppLogger.d(TAG, "AP Config Info CAN'T Be Null!!!")
            return
        }
        // The permission result drives the first connection attempt through onPermissionGranted.
        requestLocationPermission()
    }

    override fun initData() {
        // The presenter gets this activity as its view; every later presenter call depends on this
        // assignment.
        presenter = ActivateViewPresenterImpl(this)
    }


    override fun initView() {
        requireViewById<TitleBar>(R.id.title_bar).addBackButton(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        })
        requireViewById<TitleBar>(R.id.title_bar).setTitle(R.string.hc_add_device_wifi)
        val step2Tips = getString(R.string.hc_add_device_wifi_step_2_tips)
        // For example, serial ABC123 shows the access point name HAP_ABC123 in the step-two tip.
        val step2Text = String.format(step2Tips, "HAP_" + apConfigInfo?.deviceSerial)
        val tips2View = requireViewById<TextView>(R.id.step_second_tips_view)
        tips2View.text = step2Text
        val step3Tips = getString(R.string.hc_add_device_wifi_step_3_tips)
        val appName = getString(R.string.app_name)
        val step3Text = String.format(step3Tips, appName)


        val tips3View = requireViewById<TextView>(R.id.step_third_tips_view)
        tips3View.text = step3Text

        val btn = requireViewById<Button>(R.id.enter_setting_btn)
        btn.setOnClickListener(this)
        requireViewById<UnionBottomLineTextView>(R.id.add_cant_connect).setOnClickListener(this)
        // An entered password is stored, listeners are notified and a connection starts;
        // cancelling offers the retry dialog.
        inputWifiWrapper = InputWifiWrapper(this, object : InputWifiWrapper.Callback {
            override fun onPasswordEntered(password: String?) {
                logEvent(170047)
                // Empty or null input reopens the dialog instead of connecting, so the user is
                // asked again until they enter a password or cancel.
                if (TextUtils.isEmpty(password) || password == null) {
                    inputWifiWrapper.showInputDialog()
                    return
                }

                apConfigInfo!!.wifiPassword = password
                ApConfigHolder.notifyConfigListener()



                // The device serial, not apConfigInfo.wifiSsid, is passed as the network name,
                // here and in connectWifiIfReady.
                val wifiSsid = apConfigInfo!!.deviceSerial
                presenter.connectWifi(wifiSsid, password, this@ApConnectDeviceWifiActivity)
            }

            override fun onInputCancelled() {
                showRetryDialog()
            }
        })
    }

    /**
     * Does nothing unless presenter.checkStatus() returns 0. A blank stored password opens the
     * input dialog. A stored password connects only while coarse location is held; otherwise
     * nothing happens until onPermissionGranted calls this again.
     */
    private fun connectWifiIfReady() {
        if (presenter.checkStatus() != 0) {
            return
        }
        val prevPassword = apConfigInfo!!.wifiPassword
        if (prevPassword.isNullOrBlank()) {
            inputWifiWrapper.showInputDialog()
        } else {
            val wifiSsid = apConfigInfo!!.deviceSerial
            if (hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                presenter.connectWifi(wifiSsid, prevPassword, this@ApConnectDeviceWifiActivity)
            }
        }
    }

    private fun requestLocationPermission() {
        requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Showing a rationale ends the screen, while a plain denial asks again, and this repeats until
     * the user grants or a rationale fires.
     */
    override fun onPermissionRationale() {
        finish()
    }

    override fun onPermissionDenied() {
        requestLocationPermission()
    }

    override fun onPermissionGranted() {
        connectWifiIfReady()
    }

    override fun onResume() {
        super.onResume()
        AppLogger.d(TAG, "onResume()")
        // While the open-Wi-Fi prompt is visible, auto-connect is skipped; calling
        // getOpenWifiDialog here also creates that dialog on the first resume.
        if (getOpenWifiDialog() != null && getOpenWifiDialog()!!.isShowing) {
            return
        }
        connectWifiIfReady()

    }

    override fun onStop() {
        super.onStop()
        AppLogger.i(TAG, "ApConnectDeviceWifiActivity onStop()")
        // Presenter work is released on every stop, including the trip to the system Wi-Fi
        // settings; onResume starts again through connectWifiIfReady.
        presenter.release()
    }

    override fun onClick(v: View?) {
        val btnId = v?.id
        if (btnId == R.id.enter_setting_btn) {
            logEvent(170044)
            presenter.connectStep = 0
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        } else if (btnId == R.id.add_cant_connect) {
            WifiDialogs.showCantConnectDialog(this, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    logEvent(170046)
                    dialog.dismiss()
                    val apConfigService = ARouter
                            .getInstance()
                            .build("/addModule/apconfig/service")
                            .navigation() as ApConfigService
                    apConfigService.openApConfigGuide(this@ApConnectDeviceWifiActivity)
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 is the activation screen opened from onDeviceFound. Non-blank returned
        // passwords replace the stored ones, and blank or missing extras keep the old values.
        // Result code 2 continues activation, 1 or 3 closes this screen, and any other code only
        // saves the passwords.
        if (requestCode == 2) {
            // A missing intent and a missing extra both become an empty string.
            val password = if (data == null) "" else IntentHelper.getString(data, "password") ?: ""
            val adminPassword = if (data == null) "" else IntentHelper.getString(data, "adminPassword") ?: ""
            if (password.isNotBlank()) {
                apConfigInfo!!.wifiPassword = password
            }
            if (adminPassword.isNotBlank()) {
                apConfigInfo!!.adminPassword = adminPassword
            }
            ApConfigHolder.notifyConfigListener()
            if (resultCode == 2) {
                presenter.startActivate(this)
            } else if (resultCode == 3 || resultCode == 1) {
                finish()
            }
        }
    }

    /**
     * Starts the AP configuration flow itself with the current config; no progress indicator is
     * shown.
     */
    override fun showProgress() {
        val apConfigService = ARouter
                .getInstance()
                .build("/addModule/apconfig/service")
                .navigation() as ApConfigService
        apConfigService.startApConfig(this, apConfigInfo!!)
    }

    /**
     * Shows the verification-code error dialog, which is created once. Confirming it clears the
     * stored Wi-Fi password and reopens password input, so the next attempt uses a new password.
     */
    override fun hideProgress() {
        if (isFinishing) {
            return
        }

        if (verifyCodeErrorDialog == null) {
            verifyCodeErrorDialog = AlertDialog.Builder(this)
                    .setMessage(R.string.hc_add_probe_verycode_error)
                    .setCancelable(false)
                    .setPositiveButton(R.string.hc_public_confirm) { dialog, _ ->
                        dialog.dismiss()
                        apConfigInfo!!.wifiPassword = ""
                        ApConfigHolder.notifyConfigListener()
                        inputWifiWrapper.showInputDialog()
                    }
                    .create()
        }
        verifyCodeErrorDialog?.show()
    }

    override fun onErrorCode(errorCode: Int?) {
        // One specific code gets an arming-status toast; null and every other code get the generic
        // failure toast.
        if (errorCode != null && errorCode == 0x4000800b) {
            showToast(R.string.hc_add_arm_status)
            return
        }
        showToast(R.string.hc_public_operational_fail)
    }

    override fun onDeviceFound(deviceInfo: SadpDeviceInfo) {
        AppLogger.i(TAG, SadpLogFormatter.format(deviceInfo))

        if (isFinishing) {
            return
        }

        // Routing by status: 1 opens the activation screen for a result with request code 2.
        // Status 2 does the same unless activateMode is IN_BACKGROUND_MODE, in which case a
        // generated password activates the device without that screen. Status 3 goes straight to
        // startActivate, and any other value is ignored.
        val status = deviceInfo.status
        if (status == 1) {
            ARouter.getInstance()
                    .build("/addComponentModule/device/active")
                    .withSerializable("key_sadp_device_info", deviceInfo)
                    .navigation(this, 2)
        } else if (status == 2) {
            if (apConfigInfo?.activateMode == ACTIVATE_MODE.IN_BACKGROUND_MODE) {
                val generatedPassword = presenter.createActivatePassword(apConfigInfo!!)
                presenter.activate(generatedPassword)
                return
            }
            ARouter.getInstance()
                    .build("/addComponentModule/device/active")
                    .withSerializable("key_sadp_device_info", deviceInfo)
                    .navigation(this, 2)
        } else if (status == 3) {
            presenter.startActivate(this)
        }
    }

    /**
     * Success continues through startActivate, as status 3 does in onDeviceFound; failure shows
     * the dialog whose action retries with a fresh password.
     */
    override fun onActivateResult(result: ActivateContract.ActivateResult) {
        if (isFinishing) {
            return
        }
        if (result.success) {
            presenter.startActivate(this)
        } else { //激活失败
            activateDeviceFailedDialog.show()
        }
    }


    /**
     * Reports a failed device search as a toast; no waiting indicator is shown.
     */
    override fun showWaiting() {
        showToast(R.string.hc_add_device_sadp_search_failed)
    }

    /**
     * Shows the open-Wi-Fi prompt; while it is visible, onResume skips reconnecting.
     */
    override fun hideWaiting() {
        val dialog = getOpenWifiDialog()
        dialog?.show()
    }

    override fun onPause() {
        super.onPause()
        inputWifiWrapper.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        inputWifiWrapper.release()
    }

    /**
     * Offered when password input is cancelled: one action dismisses and reopens input, and the
     * other hands off to the AP config navigation through the routed service.
     */
    private fun showRetryDialog() {
        val retryDialog = WifiDialogs.createRetryDialog(this,
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    inputWifiWrapper
                            .showInputDialog()
                },
                DialogInterface.OnClickListener { _, _ ->
                    val apConfigService = ARouter
                            .getInstance()
                            .build("/addModule/apconfig/service")
                            .navigation() as ApConfigService
                    apConfigService.navigateApConfig(this@ApConnectDeviceWifiActivity)
                })
        retryDialog.show()
    }

    /**
     * Each click builds a new activation password from the current config and calls activate
     * again; only activateDeviceFailedDialog uses this listener.
     */
    private fun createActivateListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            val password = presenter.createActivatePassword(apConfigInfo!!)
            presenter.activate(password)
        }
    }

    companion object {

        private const val TAG = "ApConnectDeviceWifiActivity"
    }


}
