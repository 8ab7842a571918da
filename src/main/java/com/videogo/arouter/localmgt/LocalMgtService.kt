package com.videogo.arouter.localmgt

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 本地局域网管理服务
 */
interface LocalMgtService : IProvider {

    /**
     * 打开本地局域网管理界面
     */
    fun openLocalManagement(context: Activity)
}
