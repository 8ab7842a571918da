package com.videogo.arouter.account

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 账号相关服务
 */
interface IAccountRouterService : IProvider {

    /**
     * Empty companion, present so extension members can be attached to the interface name.
     */
    companion object


    /**
     * 跳转到登录界面
     */
    fun openLogin(context: Activity)

    /**
     * 第三方账号绑定
     *
     * @param context 上下文
     * @param accountId 第三方id
     * @param accountPlatform 第三方平台
     * @param accountName 第三方昵称
     */
    fun openAccountBind(context: Activity, accountId: String, accountPlatform: String, accountName: String)

    /**
     * 跳转到账号设置
     *
     * @param context 上下文
     * @param tabIndex 底部tab索引
     */
    fun openAccountSetting(context: Activity, isNewTask: Boolean, tabIndex: Int?)

    /**
     * 退出登录
     */
    fun logout(context: Context)

    /**
     * 跳转到用户信息
     */
    fun openAccountInfo(context: Activity)

    /**
     * 跳转账号安全界面
     */
    fun openAccountSecurity(context: Activity)
}
