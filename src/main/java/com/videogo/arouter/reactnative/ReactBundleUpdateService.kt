/*
 * ARouter provider with two application-level hooks, for checking and initializing bundle info,
 * each taking the Application.
 */
package com.videogo.arouter.reactnative

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider

interface ReactBundleUpdateService : IProvider {
    fun checkBundleInfo(application: Application)

    /**
     * 初始化BundleInfo信息
     */
    fun initBundleInfo(application: Application)
}
