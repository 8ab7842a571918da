/*
 * Keeps the last Wi-Fi name and password used for AP network setup in a private SharedPreferences
 * file. saveWifiInfo records them, and loadWifiInfo later returns them as a WifiInfo.
 */
package com.hikvision.oblatix.pub.utils

import android.content.Context

/**
 * AP网络配置数据临时缓存工具类
 */

object ApConfigDataCacheUtil {
    data class WifiInfo(@JvmField val wifiSSId: String = "", @JvmField val password: String = "")

    private const val KEY_SHAREPREFERENCE_NAME_ADD_AP_CONFIG: String = "add_ap_config_cache_info"
    private const val KEY_WIFI_SSID: String = "wifi_name"
    private const val KEY_WIFI_PASSWORD: String = "pass_word"

    /**
     * 读取上次使用的wifi信息
     *
     * @return wifi信息
     */
    @JvmStatic
    fun loadWifiInfo(context: Context): WifiInfo {
        val pref = context.getSharedPreferences(KEY_SHAREPREFERENCE_NAME_ADD_AP_CONFIG, Context.MODE_PRIVATE)
        // A key that was never written reads as the empty default, so before any save both fields
        // come back as empty strings.
        val ssid = pref.getString(KEY_WIFI_SSID, "") ?: ""
        val password = pref.getString(KEY_WIFI_PASSWORD, "") ?: ""

        return WifiInfo(ssid, password)
    }

    /**
     * 保存上次使用wifi信息
     *
     * @param ssid     ssid
     * @param password 密码
     */
    @JvmStatic
    fun saveWifiInfo(context: Context, ssid: String, password: String?) {
        val editor = context.getSharedPreferences(KEY_SHAREPREFERENCE_NAME_ADD_AP_CONFIG, Context.MODE_PRIVATE).edit()
        editor.putString(KEY_WIFI_SSID, ssid)
        // A null password is written as null, which loadWifiInfo reads back as "".
        editor.putString(KEY_WIFI_PASSWORD, password)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate loadWifiInfo already sees the new values.
        editor.apply()
    }
}
