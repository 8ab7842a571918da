/*
 * Gives dialog fragments the same view contract as the base activity. onCreate calls
 * initPresenter, which must assign unionPresenter before onDestroy reads it. The loading dialog
 * and toasts use the fragment's context and host activity.
 */
package com.hikvision.oblatix

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.View
import com.videogo.util.Utils
import unnamed.BaseViewPresenter
import unnamed.BaseView
import unnamed.LoadingDialog

/**
 * 基类UnionDialog
 */
abstract class UnionDialog<V : BaseView, P : BaseViewPresenter<V>> : DialogFragment(), BaseView {
    lateinit var unionPresenter: P

    abstract fun initPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPresenter()
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Throws if initPresenter did not assign unionPresenter.
        unionPresenter.onDestroy()
    }

    private var progressDialog: LoadingDialog? = null

    override fun showLoading() {
        showLoading(null)
    }

    override fun showLoading(message: String?) {
        // Clears any earlier dialog first, so showLoading never stacks two.
        dismissLoading()
        progressDialog = LoadingDialog(context)
        progressDialog?.setCancelable(false)
        progressDialog?.setMessage(message)
        progressDialog?.show()
    }

    override fun dismissLoading() {
        val activity = activity
        // Dismisses only when a host activity exists and is not finishing; a detached fragment
        // just drops its reference.
        if (progressDialog != null && activity != null && !activity.isFinishing) {
            progressDialog?.dismiss()
        }
        progressDialog = null
    }

    override fun showToast(content: String) {
        Utils.showToastText(activity, content)
    }

    override fun showToast(stringId: Int) {
        Utils.showToastRes(activity, stringId)
    }
}
