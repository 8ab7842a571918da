/*
 * Guides the device described by a SadpDeviceInfo from the intent through activation and follow-up
 * password setup, shown as steps 10 to 14 inside one layout whose sections showStep switches.
 * Clicks in onClick move between steps and hand passwords to the presenter. Its callbacks
 * (startApConfig, showActivateResult, showActivateError, onSetServerResult) then advance a step,
 * open a dialog through showErrorDialog, or end through finishWithResult. currentStep, newDevice,
 * password, adminPassword and videoEncryptionPassword are state shared by the click handlers, the
 * callbacks and the back handling. The screen ends with result code 2 plus password extras on
 * success, and with code 1 on cancel.
 */
package com.hikvision.hikconnect.add.component.activate

import android.content.DialogInterface
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.CompoundButton

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hikvision.oblatix.UnionBaseActivity
import com.hikvision.oblatix.pub.sadp.SadpDeviceInfo
import com.hikvision.hikconnect.add.component.wificonfig.ap.aroutes.ApConfigService

import java.util.Locale

import kotlinx.android.synthetic.main.hc_add_activity_activate.*

import unnamed.ActivateManager
import unnamed.ActivatePresenterImpl
import unnamed.AppLogger
import com.hikvision.hikconnect.R

/**
 * The route path lets other modules open this screen through ARouter without naming the class.
 */
@Route(path = "/addComponentModule/device/active")
class ActivateActivity : UnionBaseActivity<ActivateContract.ActivateView, ActivatePresenterImpl>() , View.OnClickListener, ActivateContract.ActivateView {

    companion object {
        /**
         * Shared by isPasswordValid, PasswordTextWatcher and the 8..16 check on the device
         * password at step 13.
         */
        private val PASSWORD_MIN_LENGTH = 8
        @JvmStatic
        fun isPasswordValid(password: String?): Boolean {
            val isValid: Boolean
            isValid = if (TextUtils.isEmpty(password)) {
                false
            } else {
                password!!.length >= PASSWORD_MIN_LENGTH
            }
            return isValid
        }
    }

    /**
     * Read once in onCreate; its isActivated, enableHCPlatform and isOpenHCPlatform values pick
     * the starting step and what follows a successful activation.
     */
    private var deviceInfo: SadpDeviceInfo? = null
    /**
     * Taken from deviceInfo.fullSerialNo and passed to every presenter call, as "" when null.
     */
    private var serialNo: String? = ""
    /**
     * Holds the video encryption password accepted at step 14; it is also sent as the first
     * argument from step 13 and returned as the "password" extra.
     */
    private var password: String? = null
    private var backButton: Button? = null

    /**
     * Written by showStep and read by onStepBack and onSetServerResult, so it must match the
     * visible section.
     */
    private var currentStep: Int = 0

    /**
     * True when the device reported isActivated == 0; it decides whether openHCNextBtn leads to
     * step 13 or 14 and which failure handling onSetServerResult uses.
     */
    private var newDevice: Boolean = false
    /**
     * Filled from the activation result, from the step 13 entry, or at step 14 from passwordETV
     * for an already activated device; returned as the "adminPassword" extra.
     */
    private var adminPassword: String? = null

    override fun getLayoutId(): Int {
        return R.layout.hc_add_activity_activate
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT // 只以竖屏的方式运行
        super.onCreate(savedInstanceState)

        // ARouter returns null when no provider is registered; the safe call then skips
        // onActivateCreate.
        val provider = ARouter.getInstance().navigation(ApConfigService::class.java)
        provider?.run {
            onActivateCreate()
        }

        val dealText = resources.getString(R.string.app_name) + "  " + resources.getString(R.string.hc_public_servic_item_text)
        // The app name and the service item text are joined with two spaces and wrapped in <u> so
        // the agreement entry shows as underlined text.
        view_deal.text = Html.fromHtml("<u>" + dealText + "</u>")



        // A missing extra yields null. finish() does not leave onCreate, so the setup below still
        // runs and the else branch further down then selects step 11.
        deviceInfo = intent.getSerializableExtra("key_sadp_device_info") as SadpDeviceInfo?
        if (null == deviceInfo) {
            finish()
        } else {
            serialNo = deviceInfo!!.fullSerialNo
        }

        // The title bar back button goes through onStepBack like the hardware back key, so it
        // steps back instead of always closing.
        backButton = titleBar!!.addBackButton(TitleBarClickListener(this))
        activateNext?.setOnClickListener(this)
        activateBtn?.setOnClickListener(this)
        view_deal_layout?.setOnClickListener(this)
        openHCNextBtn!!.setOnClickListener(this)
        device_pwd_verify_Btn!!.setOnClickListener(this)
        setVideoEncryptionPwdBtn!!.setOnClickListener(this)

        passwordETV?.addTextChangedListener(PasswordTextWatcher(this))
        // Each eye checkbox gets its listener before being set to checked. The update call after
        // it applies masking even when isChecked was already true and no listener fired.
        activate_pwd_status_cb.setOnCheckedChangeListener(ActivatePwdCheckListener(this))
        activate_pwd_status_cb.isChecked = true
        updateActivatePwdView()
        set_valid_pwd_status_cb.setOnCheckedChangeListener(ValidPwdCheckListener(this))
        set_valid_pwd_status_cb.isChecked = true
        updateValidPwdView()
        set_video_pwd_status_cb.setOnCheckedChangeListener(VideoPwdCheckListener(this))
        set_video_pwd_status_cb.isChecked = true
        updateVideoPwdView()
        agree_deal_cb!!.setOnCheckedChangeListener(AgreeDealCheckListener(this))
        //验证设备密码
        et_openHCServer!!.addTextChangedListener(ServerPwdTextWatcher(this))
        //设置视频加密密码
        et_video_encryption_password!!.addTextChangedListener(VideoPwdTextWatcher(this))


        // An unactivated device starts at the agreement step 12 with newDevice true; any other
        // device, including a null deviceInfo, starts at step 11.
        if (deviceInfo != null && deviceInfo!!.isActivated == 0) {//未激活
            newDevice = true
            showStep(12)
        } else {
            newDevice = false
            showStep(11)
        }
        // Logs ActivateManager's flag values for tracing; nothing in this class reads them back.
        AppLogger.log("ActivateActivity", "onCreateSADP_ISACTIVATE:${ActivateManager.SADP_ISACTIVATE}SADP_ISMODIFY_PASSWORD:${ActivateManager.SADP_ISMODIFY_PASSWORD}SADP_HC_PLAFORM:${ActivateManager.SADP_HC_PLAFORM}SADP_HC_ENABLEPLAFORM:${ActivateManager.SADP_HC_ENABLEPLAFORM}")
    }

    private fun updateActivatePwdView() {
        // Checked means masked: PasswordTransformationMethod hides the text and
        // HideReturnsTransformationMethod shows it. setSelection then puts the cursor after the
        // last character, e.g. "abc" gives setSelection(3).
        passwordETV.transformationMethod = if (activate_pwd_status_cb.isChecked) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
        passwordETV.setSelection(passwordETV.text.toString().length)
    }

    private fun updateValidPwdView() {
        et_openHCServer.transformationMethod = if (set_valid_pwd_status_cb.isChecked) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
        et_openHCServer.setSelection(et_openHCServer.text.toString().length)
    }

    private fun updateVideoPwdView() {
        et_video_encryption_password.transformationMethod = if (set_video_pwd_status_cb.isChecked) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
        et_video_encryption_password.setSelection(et_video_encryption_password.text.toString().length)
    }

    override fun initView() {
    }

    /**
     * The three eye listeners below each only re-apply the masking of their own field; this one
     * forwards the title bar click with the current step.
     */
    private class TitleBarClickListener internal constructor(activity: ActivateActivity) : View.OnClickListener {

        private val activity: ActivateActivity = activity

        override fun onClick(v: View?) {
            activity.onStepBack(activity.currentStep)
        }
    }

    private class VideoPwdTextWatcher internal constructor(activity: ActivateActivity) : TextWatcher {

        private val activity: ActivateActivity = activity

        override fun afterTextChanged(s: Editable) {
            // Counts the raw text, spaces included, so six characters of any kind enable the step
            // 14 button.
            activity.setVideoEncryptionPwdBtn!!.isEnabled = s.toString().length >= 6
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    private class ServerPwdTextWatcher internal constructor(activity: ActivateActivity) : TextWatcher {
        private val activity: ActivateActivity

        init {
            this.activity = activity
        }

        override fun afterTextChanged(s: Editable) {
            // Reads the field, not s, which holds the same text. The button is enabled at 8 or
            // more characters; the 16-character upper limit is only checked on click.
            activity.device_pwd_verify_Btn!!.isEnabled = ActivateActivity.isPasswordValid(activity.et_openHCServer!!.text.toString())
        }


        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    private class AgreeDealCheckListener internal constructor(activity: ActivateActivity) : CompoundButton.OnCheckedChangeListener {

        private val activity: ActivateActivity = activity
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // The step 12 next button follows the agreement checkbox and is usable only while it
            // is checked.
            activity.openHCNextBtn!!.isEnabled = isChecked
        }
    }


    private class PasswordTextWatcher internal constructor(activity: ActivateActivity) : TextWatcher {

        private val activity: ActivateActivity = activity
        override fun afterTextChanged(s: Editable) {
            // Enables activation at PASSWORD_MIN_LENGTH characters; activateDevice still rejects
            // text that ActivateManager.isPasswordInvalid flags.
            activity.activateBtn?.isEnabled = s.toString().length >= PASSWORD_MIN_LENGTH
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    private class ActivatePwdCheckListener internal constructor(activity: ActivateActivity) : CompoundButton.OnCheckedChangeListener {

        private val activity: ActivateActivity = activity

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            activity.updateActivatePwdView()
        }
    }

    private class ValidPwdCheckListener internal constructor(activity: ActivateActivity) : CompoundButton.OnCheckedChangeListener {

        private val activity: ActivateActivity = activity

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            activity.updateValidPwdView()
        }
    }

    private class VideoPwdCheckListener internal constructor(activity: ActivateActivity) : CompoundButton.OnCheckedChangeListener {

        private val activity: ActivateActivity = activity

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            activity.updateVideoPwdView()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Shows the step 11 activation form.
            R.id.activateNext -> {   //next step
                showStep(11)
            }
            R.id.activateBtn -> {
                activateDevice()
            }
            R.id.view_deal_layout -> {
               // Uses the same optional service as onCreate; nothing happens when no provider
               // exists.
               ARouter.getInstance().navigation(ApConfigService::class.java)?.openServiceAgreement(this)
            }
            R.id.openHCNextBtn -> {
                // Both branches need the agreement box checked first, since the button is only
                // enabled while it is.
                if (newDevice) {//新设备需要验证设备密码
                    showStep(13)
                } else {//需要设置视频加密密码
                    showStep(14)
                }
            }
            R.id.device_pwd_verify_Btn -> {
                //调用接口 设置server 端口
                trimmedPassword = et_openHCServer!!.text.toString().trim { it <= ' ' }
                if (trimmedPassword!!.length >= PASSWORD_MIN_LENGTH && trimmedPassword!!.length <= 16) {
                    this@ActivateActivity.adminPassword = trimmedPassword
                    // With presenter.configured true the server call runs now, with the stored
                    // video password or "" if none is set yet. Otherwise the device password waits
                    // in adminPassword and is sent from step 14.
                    if (presenter.configured) {
                        presenter.setVerificationCodeAndServer(password?:"", serialNo?:"", adminPassword?:"")
                    } else {
                        showStep(14)
                    }
                } else {
                    showToast(R.string.hc_add_device_activating_password_tip)
                }
            }
            R.id.setVideoEncryptionPwdBtn -> {
                //设置视频加密密码
                var password = et_video_encryption_password!!.text.toString().trim { it <= ' ' }
                // For an already activated device the admin password is read again from the step
                // 11 field, replacing the value kept from the activation result.
                if (!newDevice) {//原始设备设置设备原码
                    adminPassword = passwordETV!!.text.toString().trim { it <= ' ' }
                }
                // Compared after upper-casing in the default locale, so "abcdef", "AbCdEf" and
                // "ABCDEF" are all refused with a dialog, and nothing is sent.
                if (password.uppercase(Locale.getDefault()) == "ABCDEF") {
                    AlertDialog.Builder(this)
                        .setMessage(R.string.hc_add_not_allow_abcdef)
                        .setPositiveButton(R.string.hc_public_certain, AbcdefWarningListener)
                        .create().show()
                    return
                }

                this@ActivateActivity.password = password
                // Success and failure come back through onSetServerResult.
                presenter.setVerificationCodeAndServer(this@ActivateActivity.password?:"", serialNo?:"", adminPassword?:"")

            }
        }
    }

    /**
     * Only dismisses the dialog, leaving the user on step 14 to type another password.
     */
    private object AbcdefWarningListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {

        }
    }

    /**
     * 激活设备
     */
    private fun activateDevice() {
        ActivateManager.getInstance()
        // Invalid text shows a toast and keeps the user on step 11 without calling the presenter.
        val invalidPassword = ActivateManager.isPasswordInvalid(passwordETV?.text.toString())
        if (invalidPassword) {
            showToast(R.string.hc_add_device_activating_password_tip)
            return
        }
        hideInputMethod()
        var password = passwordETV?.text.toString()
        // The untrimmed text is sent. The presenter answers through startApConfig and then
        // showActivateResult or showActivateError.
        presenter.activate(serialNo?:"",password)

    }

    override fun initData() {
        // Creates the presenter with this activity as its view; every presenter call in the click
        // handlers depends on it.
        presenter = ActivatePresenterImpl(this)
    }


    override fun startApConfig() {
        // Shows progress text and disables the button so activation cannot start twice;
        // showActivateResult restores both.
        activateBtn?.setText(R.string.hc_add_device_activating_process)
        activateBtn?.isEnabled = false
    }

    override fun showActivateResult(result: ActivateContract.ActivateResult, password: String?) {
        // Ignores a result that arrives after the activity has begun finishing, so no step change
        // or dialog is attempted.
        if (isFinishing) {
            return
        }
        activateBtn?.isEnabled = true
        activateBtn?.setText(R.string.hc_add_device_activate)
        // Status 1 is success: the returned password becomes adminPassword. Step 12 follows only
        // when enableHCPlatform is 1 and isOpenHCPlatform is not 1. For example, enable 1 / open 0
        // gives step 12, enable 1 / open 1 gives result 2, and enable 0 gives result 2.
        if (result.status == 1) {
            adminPassword = password
            if (deviceInfo!!.enableHCPlatform == 1) {
                if (deviceInfo!!.isOpenHCPlatform != 1) {
                    showStep(12)
                } else {
                    finishWithResult(2)
                }
            } else {
                finishWithResult(2)
            }
        } else {//激活失败
            // 0x7E4 only shows a toast and leaves the form as it is; any other failure code offers
            // a retry through dialog type 21.
            if (result.errorCode == 0x7E4) {
                showToast(R.string.hc_public_active_risk_password_tips)
            } else {
                showErrorDialog(21, 0)
            }
        }
    }


    override fun showActivateError(errorCode: Int) {
        AppLogger.log("制造设备激活设置密码不开启hc", "失败")
        // 2024 opens dialog 22 with ActivateManager's retryCount, 2018 opens dialog 23 with its
        // lockTime, and any other code opens the generic dialog 20.
        if (errorCode == 2024) {
            showErrorDialog(22, ActivateManager.getInstance().retryCount)
        } else if (errorCode == 2018) {
            showErrorDialog(23, ActivateManager.getInstance().lockTime)
        } else {
            showErrorDialog(20, 0)
        }
    }

    /**
     * A true result always ends with code 2. On failure, a device that was not new gets dialog 20.
     * A new device with presenter.configured false is handled by currentStep. A new device with
     * configured true gets dialog 23 for 2018, a toast with retryCount for 2024, and dialog 20
     * otherwise.
     */
    override fun onSetServerResult(result: Boolean, errorCode: Int) {
        if (result) {
            finishWithResult(2)
        } else {
            AppLogger.log("ActivateActivity", "onPostExecute:第二步失败 resultCode $errorCode")
            if (newDevice) {
                if (!presenter.configured) {
                    // At step 13, codes 2018 and 2024 only show a toast with lockTime or
                    // retryCount so the user can retype. At other steps the device password field
                    // is cleared first, and the same codes open dialogs 23 and 22.
                    if (currentStep == 13) {
                        if (errorCode == 2018) {
                            showToast(resources.getString(R.string.hc_add_verify_device_pwd_error_by_lock),ActivateManager.getInstance().lockTime)
                        } else if (errorCode == 2024) {
                            showToast(resources.getString(R.string.hc_add_verify_device_pwd_error_hint),ActivateManager.getInstance().retryCount )
                        } else {
                            showErrorDialog(20, 0)
                        }
                    } else {
                        et_openHCServer!!.setText("")
                        if (errorCode == 2018) {
                            showErrorDialog(23, ActivateManager.getInstance().lockTime)
                        } else if (errorCode == 2024) {
                            showErrorDialog(22, ActivateManager.getInstance().retryCount)
                        } else {
                            showErrorDialog(20, 0)
                        }
                    }
                } else {
                    if (errorCode == 2018) {
                        showErrorDialog(23, ActivateManager.getInstance().lockTime)
                    } else if (errorCode == 2024) {
                        showToast(resources.getString(R.string.hc_add_verify_device_pwd_error_hint),ActivateManager.getInstance().retryCount)
                    } else {
                        showErrorDialog(20, 0)
                    }
                }
            } else {
                showErrorDialog(20, 0)
            }
        }
    }

    /**
     * type picks the dialog. errorCode is only a format argument for types 22 and 23, where
     * callers pass retryCount or lockTime. Unknown types show nothing.
     */
    private fun showErrorDialog(type: Int, errorCode: Int) {
        when (type) {
            // Retry calls activateDevice again with the current step 11 text; Cancel only
            // dismisses.
            21 -> AlertDialog.Builder(this)
                    .setMessage(R.string.hc_add_device_retry_activation)
                    .setPositiveButton(R.string.hc_public_retry, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            activateDevice()
                        }
                    })
                    .setNegativeButton(R.string.hc_public_cancel, RetryCancelListener)
                    .create().show()

            // Retry only dismisses and keeps the current step; Cancel ends with result 1.
            20 -> AlertDialog.Builder(this)
                    .setMessage(resources.getString(R.string.hc_add_detail_open_alarm_fail))
                    .setPositiveButton(R.string.hc_public_retry, RetryListener)
                    .setNegativeButton(R.string.hc_public_cancel, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            finishWithResult(1)
                        }
                    })
                    .create().show()

            22 -> AlertDialog.Builder(this)
                    .setMessage(resources.getString(R.string.hc_add_device_pwd_error_dialog_text, errorCode))
                    .setPositiveButton(R.string.hc_add_modify_safemode_modify_tx, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            // Acts only for a new device with presenter.configured false. It saves
                            // the trimmed step 14 text into videoEncryptionPassword so
                            // showStep(14) can refill it, then returns to step 13 to re-enter the
                            // device password.
                            if (this@ActivateActivity.newDevice && !presenter.configured) {
                                videoEncryptionPassword = et_video_encryption_password!!.text.toString().trim { it <= ' ' }
                                showStep(13)
                            }
                        }
                    })
                    .setNegativeButton(R.string.hc_public_cancel, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            finishWithResult(1)
                        }
                    })
                    .create().show()

            // Only informs: confirming closes the dialog and keeps the current step.
            23 -> AlertDialog.Builder(this)
                    .setMessage(resources.getString(R.string.hc_add_verify_device_pwd_error_by_lock, errorCode))
                    .setPositiveButton(resources.getText(R.string.hc_public_confirm), ConfirmDialogListener)
                    .create().show()

            else -> {
            }
        }
    }

    /**
     * The back key is consumed here and routed by step, so super never receives it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onStepBack(currentStep)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        // Asks for confirmation instead of closing at once.
        showCancelDialog()
    }

    private fun onStepBack(step: Int) {
        //隐藏键盘
        hideInputMethod()
        // Steps 10 and 11 ask before leaving, 13 and 14 return to the agreement step 12, and step
        // 12 ends with result 1. Any other value does nothing.
        when (step) {
            10, 11 -> showCancelDialog()
            13, 14 -> {
                showStep(12)
            }
            12 -> {
                if (newDevice) {
                    finishWithResult(1)
                }
                finishWithResult(1)
            }
        }
    }

    private fun showStep(step: Int) {
        // Set first so later reads see the new step. Each known step shows one of the five
        // sections and hides the other four; values outside 10..14 only change currentStep.
        currentStep = step
        when (step) {
            // Step 10 uses safe calls; the other steps use !! and throw if a view is missing.
            10 -> {
                ll_activate_before?.visibility = View.VISIBLE
                activateing_layout?.visibility = View.GONE
                ll_open_server_deal?.visibility = View.GONE
                verify_device_pwd_layout?.visibility = View.GONE
                ll_set_video_password?.visibility = View.GONE
                titleBar?.setTitle(R.string.hc_add_device_activating_device)
            }
            11 -> {
                ll_activate_before!!.visibility = View.GONE
                activateing_layout!!.visibility = View.VISIBLE
                ll_open_server_deal!!.visibility = View.GONE
                verify_device_pwd_layout!!.visibility = View.GONE
                ll_set_video_password!!.visibility = View.GONE
                currentStep = 11
                titleBar!!.setTitle(R.string.hc_add_device_activating_device)
            }
            12 -> {
                ll_activate_before!!.visibility = View.GONE
                activateing_layout!!.visibility = View.GONE
                ll_open_server_deal!!.visibility = View.VISIBLE
                verify_device_pwd_layout!!.visibility = View.GONE
                ll_set_video_password!!.visibility = View.GONE
                currentStep = 12
                titleBar!!.setTitle(R.string.hc_add_open_hc_title)
            }
            13 -> {
                ll_activate_before!!.visibility = View.GONE
                activateing_layout!!.visibility = View.GONE
                ll_open_server_deal!!.visibility = View.GONE
                verify_device_pwd_layout!!.visibility = View.VISIBLE
                ll_set_video_password!!.visibility = View.GONE
                currentStep = 13
                titleBar!!.setTitle(R.string.hc_add_verify_device_pwd)
            }
            14 -> {
                ll_activate_before!!.visibility = View.GONE
                activateing_layout!!.visibility = View.GONE
                ll_open_server_deal!!.visibility = View.GONE
                verify_device_pwd_layout!!.visibility = View.GONE
                ll_set_video_password!!.visibility = View.VISIBLE
                currentStep = 14
                // Restores a video password saved from dialog 22 with the cursor at its end, e.g.
                // "secret1" gives selection 7.
                if (!TextUtils.isEmpty(videoEncryptionPassword)) {
                    et_video_encryption_password!!.setText(videoEncryptionPassword)
                    et_video_encryption_password!!.requestFocus()
                    et_video_encryption_password!!.setSelection(videoEncryptionPassword!!.length)
                }
                titleBar!!.setTitle(R.string.hc_add_setting_video_encryption_pwd)
            }
        }

    }

    private fun finishWithResult(result: Int) {
        // Code 2 returns an Intent carrying "password" and "adminPassword", each only when set;
        // any other value returns code 1 with no data.
        if (result == 2) {
            val intent = Intent()
            if (password != null) {
                intent.putExtra("password", password)
            }
            if (adminPassword != null) {
                intent.putExtra("adminPassword", adminPassword)
            }
            setResult(2, intent)
            finish()
        } else {
            setResult(1)
            finish()
        }
    }

    /**
     * Kept across the trip from step 14 back to step 13 so the typed video password survives.
     */
    private var videoEncryptionPassword: String? = null//视频加密密码
    /**
     * Written by the step 13 click and copied to adminPassword when it is 8 to 16 characters long.
     */
    private var trimmedPassword: String? = null //暂存的设备密码

    /**
     * This listener and the two below are empty, so their buttons only dismiss the dialog.
     */
    private object RetryCancelListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {

        }
    }

    private object RetryListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {

        }
    }

    private object ConfirmDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {

        }
    }

    /**
     * 提示框
     */
    private fun showCancelDialog() {
        // Confirm ends with result 1; the null negative listener just closes the dialog.
        AlertDialog.Builder(this)
                .setMessage(R.string.hc_add_device_activation_cancel_tip)
                .setPositiveButton(R.string.hc_public_confirm, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        finishWithResult(1)
                    }
                })
                .setNegativeButton(R.string.hc_public_cancel, null)
                .create().show()
    }


}
