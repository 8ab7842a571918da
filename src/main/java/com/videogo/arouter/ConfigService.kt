/*
 * ARouter provider contract that exposes an enabled flag, the app version and the server URL.
 */
package com.videogo.arouter

import com.alibaba.android.arouter.facade.template.IProvider

interface ConfigService : IProvider {
    fun isEnabled(): Boolean
    fun getAppVersion(): String
    fun getServerUrl(): String
}
