package com.videogo.arouter.reactnative

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * pir设置的服务
 */
interface PIRSettingReactService : IProvider {
    /**
     * 启动RN模块的服务
     */
    fun startRnModulePIRSetting(context: Context, deviceSerial : String, chanelNo: Int, entryStr : String, pageFromFlag : Int)

}
