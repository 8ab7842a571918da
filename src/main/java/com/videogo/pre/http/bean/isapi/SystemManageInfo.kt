/*
 * Holds the current system management settings that Gson reads from the "Manage" key of a reply;
 * its fields match SystemManageCapResp.ManageCap, which describes the allowed options.
 */
package com.videogo.pre.http.bean.isapi

import com.google.gson.annotations.SerializedName

class SystemManageInfo : BaseResponseStatusResp() {
    /**
     * The capitalized JSON key needs SerializedName, while the nested fields rely on their Kotlin
     * names matching the JSON keys.
     */
    @SerializedName("Manage")
    var manage: Manage? = null

    class Manage {
        /**
         * 电池电量检测使能
         */
        var batteryDetectionEnabled: Boolean? = null

        /**
         * IPC状态检测使能
         */
        var ipcDetectEnabled: Boolean? = null

        /**
         * 是否自动升级系统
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
         * 无线超级监管
         */
        var wirelessSuperVision: Boolean? = null

        /**
         * 撤防遥控器故障警号开关
         */
        var systemfaultArming: Boolean? = null

        /**
         * 系统音量
         */
        var sysVolume: Int? = null

        /**
         * 配置权限开关
         */
        var setterEnabled: Boolean? = null
    }
}
