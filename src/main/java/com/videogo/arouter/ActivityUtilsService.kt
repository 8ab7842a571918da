/*
 * ARouter provider contract for login, logout, session clearing and page navigation. Callers
 * depend only on these signatures, and ARouter supplies the implementation when it is looked up.
 */
package com.videogo.arouter

import android.app.Activity
import android.content.Context
import android.support.v7.app.AppCompatActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.videogo.device.DeviceInfoEx

interface ActivityUtilsService : IProvider{
    fun openLogin(context : Activity)
    fun openLoginWithFlag(context : Activity, isFinish: Boolean)
    fun logout(context : Context)
    fun openDeviceInfo(context : Context, deviceInfo: DeviceInfoEx, isFinish: Boolean)
    fun openMainPage(context: AppCompatActivity)
    fun isLoggedIn() : Boolean
    fun closeActivity(context : Activity)
    fun closeActivityWithFlag(context: Activity, isFinish: Boolean)
    fun clearSession(context: Context)
}
