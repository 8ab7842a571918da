package com.videogo.arouter.reactnative

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.videogo.evbeza.bean.PyroAreaBean
import com.videogo.evbeza.bean.PyroHistoryInfo
import com.videogo.evbeza.bean.EvbezaInfo

/**
 * 防区RN模块接口
 */
interface EvbezaReactService : IProvider {

    /**
     * 跳转到各防区最后一次触发警报时间（防区列表）界面
     */
     fun gotoAlarmLastSet(context: Context, areaBeans : List<PyroAreaBean?>, evbezaInfo: EvbezaInfo)

    /**
     * 跳转到防区警报历史记录界面
     */
    fun gotoAlarmHistory(context: Context, historyList : List<PyroHistoryInfo>)

}
