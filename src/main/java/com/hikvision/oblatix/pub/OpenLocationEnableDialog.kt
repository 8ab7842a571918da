/*
 * Shows an alert asking the user to turn on location services. The positive button opens the
 * system location settings. The negative button dismisses the alert and, when forceClose is set,
 * also finishes the host activity. forceClose is read from the fragment arguments in onCreate,
 * before onCreateDialog builds the buttons that use it. The companion's showDialog either creates
 * a new instance under a tag or re-shows the one already registered there.
 */
package com.hikvision.oblatix.pub

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import com.hikvision.oblatix.UnionDialog
import com.hikvision.hikconnect.R
import unnamed.BaseView
import unnamed.OpenLocationPresenter

/**
 * 提示开启定位服务提示框
 */
class OpenLocationEnableDialog : UnionDialog<BaseView, OpenLocationPresenter>() {
    private var forceClose: Boolean = true

    ////////////////////////////////////////////////////////////////////////////////////////
    // 生命周期
    ////////////////////////////////////////////////////////////////////////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Missing arguments and a missing key both give true, so an instance built without
        // showDialog still closes its activity on refusal.
        forceClose = if (args != null) {
            args.getBoolean(ARG_FORCE_CLOSE, true)
        } else {
            true
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both buttons call dismissAllowingStateLoss, which, unlike dismiss, does not throw after
        // the host has saved its state.
        val locationDialog = AlertDialog.Builder(context)
                .setMessage(R.string.hc_add_open_location_provide_enable_tips)
                .setNegativeButton(R.string.hc_public_permission_not_yet, { dialog, which ->
                    dismissAllowingStateLoss()
                    if (forceClose) {
                        activity?.finish()
                    }
                })
                .setPositiveButton(R.string.hc_public_on, { dialog, which ->
                    dismissAllowingStateLoss()
                    val openSetting = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    activity?.startActivity(openSetting)
                })
                .setCancelable(true)
                .create()
        // Touches outside the dialog are ignored, but the back key can still cancel it. A cancel
        // runs neither button listener, so it leaves the activity open.
        locationDialog.setCanceledOnTouchOutside(false)
        return locationDialog
    }

    ////////////////////////////////////////////////////////////////////////////////////////
    // override方法
    ////////////////////////////////////////////////////////////////////////////////////////
    override fun initPresenter() {
        unionPresenter = OpenLocationPresenter(this)
    }

    ////////////////////////////////////////////////////////////////////////////////////////
    // 静态方法
    ////////////////////////////////////////////////////////////////////////////////////////
    companion object {
        private const val ARG_FORCE_CLOSE = "key_force_close"

        /**
         * 弹起dialog
         *
         * @param fragmentManager fragment管理器
         * @param tag dialog标签
         */
        fun showDialog(fragmentManager: FragmentManager, tag: String) {
            val dialogFragment = fragmentManager.findFragmentByTag(tag)
            // A fragment under the tag that is not a DialogFragment casts to null, so a new dialog
            // is created in that case too.
            var dialog: DialogFragment? = dialogFragment as? DialogFragment
            if (dialog == null) {
                //当前dialog没弹起
                dialog = OpenLocationEnableDialog()
                // 设置参数
                val arg = Bundle()
                arg.putBoolean(ARG_FORCE_CLOSE, true)
                dialog.arguments = arg
                dialog.show(fragmentManager, tag)
            } else {
                // An existing instance is not rebuilt; its current Dialog is shown again, keeping
                // the forceClose it was created with.
                dialog.getDialog().show()
            }
        }
    }
}
