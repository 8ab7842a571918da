/*
 * ARouter provider that receives device-change, login, logout and app-exit events; device
 * arguments are typed as Any.
 */
package com.videogo.arouter.player

import com.alibaba.android.arouter.facade.template.IProvider

interface EZPlayerEventCallback : IProvider {
    fun onDeviceDelete(deviceInfo: Any)
    fun onDeviceDelete(deviceInfos: List<Any>?)
    fun onDeviceInsertOrUpdate(deviceInfo: Any?)
    fun onExitApp()
    fun onLoginFailed()
    fun onLoginSuccess()
    fun onLogout()
}
