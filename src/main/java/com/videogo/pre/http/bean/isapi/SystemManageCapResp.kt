/*
 * Gson reads a management capability reply into this class: the "ManageCap" key fills manageCap,
 * whose fields report which system settings the device supports. Every field is nullable, so a key
 * missing from the reply stays null.
 */
package com.videogo.pre.http.bean.isapi

import com.google.gson.annotations.SerializedName

class SystemManageCapResp : BaseResponseStatusResp() {
    @SerializedName("ManageCap")
    var manageCap: ManageCap? = null

    /**
     * Mirrors the fields of SystemManageInfo.Manage, except that sysVolume here is a RangeResp of
     * allowed values rather than an Int.
     */
    class ManageCap {
        /**
         * 电池电量检测使能
         */
        var batteryDetectionEnabled: Boolean? = null

        /**
         * IPC状态检测使能
         */
        var ipcDetectEnabled: Boolean? = null

        /**
         * 自动升级开关能力节点
         */
        var autoUpgrade: Boolean? = null

        /**
         * 面板密码撤防状态
         */
        var disableHostKey: Boolean? = null

        /**
         * 撤防防区故障警号开关
         */
        var zonesfaultArming: Boolean? = null

        /**
         * 主机上传心跳信息使能
         */
        var realtimeStatus: Boolean? = null

        /**
         * 启用无线超级监管
         */
        var wirelessSuperVision: Boolean? = null

        /**
         * 撤防遥控器故障警号开关
         */
        var systemfaultArming: Boolean? = null

        /**
         * 系统音量能力
         */
        var sysVolume: RangeResp? = null

        /**
         * 配置权限开关
         */
        var setterEnabled: Boolean? = null
    }
}
