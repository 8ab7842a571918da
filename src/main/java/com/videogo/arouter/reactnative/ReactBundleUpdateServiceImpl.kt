package com.videogo.arouter.reactnative

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.videogo.ezhybridnativesdk.nativemodules.BundleManager

/**
 * Keeps the React bundles up to date: the registry of the bundles the app holds, and the check
 * with the server that downloads the newer ones.
 */
@Route(path = "/reactnative/bundle/update")
class ReactBundleUpdateServiceImpl : ReactBundleUpdateService {
    override fun init(context: Context) {
    }

    override fun checkBundleInfo(application: Application) {
        // Both calls pass the application straight to BundleManager; this service keeps no state.
        BundleManager.checkBundleInfo(application)
    }

    override fun initBundleInfo(application: Application) {
        BundleManager.initBundleInfo(application)
    }
}
