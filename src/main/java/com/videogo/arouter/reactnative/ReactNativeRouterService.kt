/*
 * ARouter provider that opens two pages for a device identified by an ID string; one of them
 * requires an Activity.
 */
package com.videogo.arouter.reactnative

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface ReactNativeRouterService : IProvider {

    /**
     * 跳转到待机提醒界面
     */
    fun toAlarmRemindPage(activity: Activity, deviceId: String)

    /**
     * 打开门铃、小门动态视频
     */
    fun gotoDoorGuardPage(context: Context, deviceId: String)
}
