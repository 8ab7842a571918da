/*
 * Locks the orientation of React Native screens as each activity is created. The ShareReactService
 * found through ARouter decides whether the activity is one of them, and Constant.isLandscape
 * picks landscape or portrait. The other lifecycle callbacks do nothing.
 */
package com.videogo.main

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.videogo.arouter.reactnative.ShareReactService
import com.videogo.constant.Constant

class ReactExtendsLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        var  reactNativeService:ShareReactService? =
            ARouter.getInstance().navigation<ShareReactService>(ShareReactService::class.java)
        // With no service registered, every activity keeps its own orientation.
        if (reactNativeService == null) {
            return
        }
        // The platform hands a non-null activity (its parameters are non-null here, as the
        // platform declares them), so it can be asked about directly.
        if (!reactNativeService.isReactActivity(activity)) {
            return
        }
        // Sensor landscape still lets the screen turn between the two landscape sides, while
        // portrait is fixed.
        if (Constant.isLandscape) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
