/*
 * Supplies a base activity for view/presenter screens. onCreate sets the layout from getLayoutId,
 * then calls initView and initData in that order, and onDestroy hands teardown to the presenter
 * the subclass assigned. It also implements the view contract with one tracked loading dialog and
 * toasts, and relays permission results to three overridable hooks.
 */
package com.hikvision.oblatix

import android.os.Bundle
import com.oblatix.ezvizlog.OblatixLog
import com.videogo.main.RootActivity
import com.videogo.util.Utils
import pub.devrel.easypermissions.EasyPermissions
import unnamed.ActivityLogEvent
import unnamed.BaseViewPresenter
import unnamed.BaseView
import unnamed.LoadingDialog
import unnamed.PermissionCallback

/**
 * 基础Activity定义
 */
abstract class UnionBaseActivity<V : BaseView, P : BaseViewPresenter<V>> : RootActivity(), BaseView {

    companion object {

        /**
         * 记录用户行为日志
         *
         * @param event 事件类型
         */
        @JvmStatic
        fun logEvent(event: Int) {
            // Wraps the event code in an ActivityLogEvent and passes it to OblatixLog; being
            // static, it needs no activity instance.
            OblatixLog.log(ActivityLogEvent(event))
        }
    }

    /**
     * Set by the subclass (in initData); onDestroy releases it.
     */
    lateinit var presenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLayoutId is read during onCreate, so an override must not depend on state set in
        // initView or initData.
        setContentView(getLayoutId())
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after the superclass teardown. It throws if the subclass never assigned
        // presenter, so initData must set it.
        presenter.onDestroy()
    }

    private var progressDialog: LoadingDialog? = null

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initData()

    override fun showLoading() {
        showLoading(null)
    }

    override fun showLoading(message: String?) {
        // Any dialog still showing is dismissed first, so a second showLoading replaces the dialog
        // rather than stacking one on top of it.
        dismissLoading()
        progressDialog = LoadingDialog(this)
        progressDialog?.setCancelable(false)
        progressDialog?.setMessage(message)
        progressDialog?.show()
    }

    override fun dismissLoading() {
        // Dismiss is skipped while the activity is finishing, but the reference is cleared either
        // way, so the next showLoading starts fresh.
        if (progressDialog != null && !isFinishing) {
            progressDialog?.dismiss()
        }
        progressDialog = null
    }

    override fun showToast(content: String) {
        Utils.showToastText(this, content)
    }

    override fun showToast(stringId: Int) {
        Utils.showToastRes(this, stringId)
    }

    /**
     * 申请权限，结果转发到对应的回调方法
     *
     * @param permissions 权限名称
     */
    fun requestPermission(vararg permissions: String) {
        // The anonymous callback only forwards each of the three outcomes to the matching hook on
        // this activity, which subclasses override.
        checkAndRequestPermission(object : PermissionCallback {

            override fun onPermissionGranted() {
                this@UnionBaseActivity.onPermissionGranted()
            }

            override fun onPermissionDenied() {
                this@UnionBaseActivity.onPermissionDenied()
            }

            override fun onPermissionRationale() {
                this@UnionBaseActivity.onPermissionRationale()
            }
        }, *permissions)
    }

    /**
     * 是否获取了某项权限
     *
     * @param perms 权限名称
     * @return 是否获取权限
     */
    fun hasPermission(vararg perms: String): Boolean {
        return EasyPermissions.hasPermissions(this, *perms)
    }

    /**
     * 已经获取到权限回调
     */
    open fun onPermissionGranted() {

    }

    /**
     * 拒绝权限回调
     */
    open fun onPermissionDenied() {

    }

    /**
     * 多次拒绝回调
     */
    open fun onPermissionRationale() {

    }
}
