/*
 * Answers the same DeviceSupport capability queries from a '|'-separated string, where each
 * property reads one fixed 1-based field position. The string is split once, lazily, and getValue
 * turns a position into a field or an empty string. intValue and stringValue then convert that
 * field: empty, unparseable or negative numbers become 0, except that -1 at position 50 becomes 2,
 * and the text -1 becomes an empty string. Several properties return a fixed 0 without reading a
 * field, and supportNewTalk depends on supportTalk.
 */
package com.videogo.pre.model.device.ability

import android.text.TextUtils

/**
 * 能力字符串以'|'分隔，按位置（从1开始）取值
 */
class DeviceShortSupport(private val supportExtShort: String) :
    DeviceSupport {

    /**
     * split keeps empty fields, so "1||3" gives three fields with the second one empty, and an
     * empty string gives one empty field. The split runs only once, on first use.
     */
    private val supportExtValues: List<String> by lazy {
         supportExtShort.split('|')
    }

    /**
     * Positions start at 1. For "1|0|3", getValue(3) is "3", while getValue(0), getValue(4) or any
     * negative position give an empty string instead of throwing.
     */
    private fun getValue(index: Int): String {
        return if (index > 0 && index <= supportExtValues.size) {
            supportExtValues[index - 1]
        } else {
            ""
        }
    }

    override val supportNewTalk: Int
        get() {
            // As in the JSON form, a supportTalk of 3 forces 0 here whatever field 87 holds;
            // otherwise the value of field 87 is returned.
            if (supportTalk == 3) {
                return 0
            }
            return 87.intValue
        }
    override val supportNatPass: Int /// NAT穿透
        get() = 84.intValue
    override val supportReverseDirect: Int /// 反向直连
        get() = 69.intValue
    override val supportFullScreenPtz: Int /// 全屏云台
        get() = 81.intValue
    override val supportNoencriptViaAntProxy: Int /// 通过antproxy时视频流不加密
        get() = 79.intValue
    /**
     * Many properties in this stretch, such as this one and supportSdkTransport at position 29,
     * read a field here although DeviceLongSupport fixes them at 0.
     */
    override val supportTemperatureAlarm: Int /// 温度告警
        get() = 76.intValue
    override val supportVolumnSet: Int
        get() = 75.intValue // 音量设置
    override val supportKeyFocus: Int // 重点区域聚焦
        get() = 74.intValue
    override val supportIntelligentTrack: Int // 智能跟踪
        get() = 73.intValue
    override val supportPresetAlarm: Int // 预置点告警
        get() = 72.intValue
    override val supportChannelOffline: Int // 通道离线
        get() = 70.intValue
    override val supportReplaySpeed: Int /// 回放倍速
        get() = 68.intValue
    override val supportMusic: Int  /// 播放音乐
        get() = 67.intValue
    override val supportRateLimit: Int /// 限速
        get() = 65.intValue
    override val supportProtectionMode: Int /// 设防模式
        get() = 64.intValue

    override val supportMicroscope: Int /// 显微镜
        get() = 60.intValue
    override val supportPreP2P: Int  /// P2P预览
        get() = 59.intValue
    override val supportBluetooth: Int /// 蓝牙
        get() = 58.intValue
    override val supportRemoteQuiet: Int  /// 远程静音
        get() = 55.intValue
    override val supportMore: Int/// 更多功能
        get() = 54.intValue
    override val supportFlowStatistics: Int /// 流量统计
        get() = 53.intValue
    override val supportChanType: Int /// 通道类型
        get() = 52.intValue
    override val supportTalkType: Int /// 对讲类型
        get() = 51.intValue
    override val supportModifyChanName: Int /// 通道名称修改
        get() = 49.intValue
    override val supportAutoAdjust: Int /// 自动适配
        get() = 45.intValue
    override val supportUnbind: Int /// 解绑
        get() = 44.intValue
    override val supportWifiPortal: Int /// wifi portal
        get() = 43.intValue
    override val supportWifi5G: Int /// 5G wifi
        get() = 42.intValue
    override val supportWifi24G: Int /// 2.4G wifi
        get() = 41.intValue

    override val supportPtzPrivacy: Int /// 云台隐私遮蔽
        get() = 40.intValue
    override val supportPtzTopBottomMirror: Int /// 画面上下反转
        get() = 39.intValue
    override val supportPtzLeftRightMirror: Int /// 画面左右反转
        get() = 38.intValue
    override val supportPtzCenterMirror: Int /// 画面中心镜像
        get() = 37.intValue
    override val supportPtzFigureCruise: Int /// 云台花样巡航
        get() = 36.intValue
    override val supportPtzCommonCruise: Int  /// 云台普通巡航
        get() = 35.intValue
    override val supportPtzZoom: Int  /// 云台变倍
        get() = 33.intValue
    /**
     * Position 99 is far past its neighbours, so any string with fewer than 99 fields reports 0
     * for focus.
     */
    override val supportPtzFocus: Int /// 云台聚焦
        get() = 99.intValue
    override val supportPtz45Degree: Int  /// 云台45度
        get() = 32.intValue
    override val supportPtzLeftRight: Int  /// 云台左右
        get() = 31.intValue
    override val supportPtzTopBottom: Int  /// 云台上下
        get() = 30.intValue
    override val supportWifi: Int  /// 支持wifi配置
        get() = 13.intValue
    override val supportSdkTransport: Int  /// SDK传输
        get() = 29.intValue
    override val supportRemoteAuthRandcode: Int  /// 远程验证随机码
        get() = 28.intValue
    override val supportRelatedStorage: Int  /// 关联存储
        get() = 27.intValue
    override val supportPreset: Int  /// 支持预置点
        get() = 34.intValue
    override val supportSsl: Int  /// 支持ssl
        get() = 25.intValue
    /**
     * Position 50 is the one field where intValue maps -1 to 2 instead of clamping it to 0.
     */
    override val supportPtzModel: Int /// 支持球机
        get() = 50.intValue
    override val supportIpcLink: Int /// ipc联动
        get() = 20.intValue
    override val supportAddDelDetector: Int  /// 添加防区
        get() = 19.intValue
    override val supportMultiScreen: Int  /// 支持分屏
        get() = 17.intValue
    override val supportResolution: String  /// 分辨率
        get() = 16.stringValue()
    override val supportUploadCloudFile: Int /// 上传文件到云
        get() = 18.intValue
    override val supportChangeSafePasswd: Int  /// 是否支持修改视频密码
        get() = 15.intValue
    override val supportCapture: Int  /// 支持摄像机抓图
        get() = 14.intValue
    override val supportAlarmVoice: Int  /// 报警音效
        get() = 7.intValue
    /**
     * Position 61, like supportSensibilityAdjust: the JSON form reads both from one key.
     */
    override val supportDetectionSensitivity: Int  /// 移动侦测灵敏度
        get() = 61.intValue
    override val supportAutoOffline: Int  /// 自动离线
        get() = 8.intValue
    override val supportTalk: Int  /// SDK本地对讲功能
        get() = 2.intValue
    /**
     * getValue rejects position 0, so this always returns 0.
     */
    override val supportFishEye: Int  /// 支持鱼眼模式
        get() = 0.intValue
    override val supportDefence: Int  /// 支持设防
        get() = 1.intValue
    override val supportDefencePlan: Int  /// 布撤防计划
        get() = 3.intValue
    override val supportDisk: Int  /// 支持存储盘
        get() = 4.intValue
    override val supportMessage: Int  /// 告警消息推送
        get() = 6.intValue
    override val supportPrivacy: Int  /// 隐私模式
        get() = 5.intValue
    override val supportEncrypt: Int  /// 视频加密
        get() = 9.intValue
    override val supportCloud: Int  /// 是否支持cloud
        get() = 11.intValue
    override val supportCloudVersion: Int  /// 支持cloud的版本
        get() = 12.intValue
    override val supportUpgrade: Int  /// 支持升级
        get() = 10.intValue
    override val supportRelatedDevice: Int  /// 支持关联设备
        get() = 26.intValue
    override val supportModifyDetectorname: Int  /// 支持防区名称设置
        get() = 21.intValue
    override val supportSafeModePlan: Int  /// 支持防区布撤防
        get() = 22.intValue
    override val supportModifyDetectorguard: String  /// 修改防区外接防或撤防
        get() = 23.stringValue()
    override val supportTimezone: Int  /// 时区
        get() = 46.intValue
    override val supportLanguage: String  /// 支持的语言
        get() = 47.stringValue()
    override val supportCloseInfraredLight: Int  /// 关闭红外灯
        get() = 48.intValue
    override val supportMicroVoice: Int /// 独立话筒音量调节
        get() = 62.intValue
    override val supportLoudSpeak: Int /// 独立喇叭音量调节
        get() = 63.intValue
    override val supportUnLock: Int /// 开门解锁
        get() = 66.intValue
    override val supportSensibilityAdjust: Int /// 支持动检灵敏度
        get() = 61.intValue
    override val supportWeixin: Int /// 微信
        get() = 24.intValue
    /**
     * Needs at least 115 fields; shorter strings report 0.
     */
    override val supportChime: Int /// 支持Chime
        get() = 115.intValue
    /**
     * This property and those after it return a fixed 0 here, though DeviceLongSupport reads each
     * of them from a JSON key.
     */
    override val supportPtz: Int /// 支持云台
        get() = 0
    override val supportSleep: Int /// 支持睡眠
        get() = 0
    override val supportAudioOnoff: Int /// 声音检测开关
        get() = 0
    override val supportOpenDoor: Int /// 开门
        get() = 0
    override val supportMotionDetection: Int /// 移动侦测区域
        get() = 0
    override val supportVis: Int /// 视频压缩格式
        get() = 0
    override val supportPirsetting: Int /// PIR 敏感度配置及检测。
        get() = 0
    override val supportDdns: Int /// 支持DDNS
        get() = 0
    override val supportNetUpdate: Int /// 网络升级
        get() = 0
    override val supportApMode: Int /// AP配网模式
        get() = 0
    override val supportIsapi: Int /// isapi配置
        get() = 0
    override val supportDoorbellTalk: Int /// 门铃独立对讲
        get() = 0
    override val supportChannelTalk: Int /// 通道对讲
        get() = 0

    /**
     * Returns the field text as is, except that an empty field, a missing position or the text -1
     * all come back as an empty string. For "a|-1", position 2 gives "" and position 1 gives "a".
     */
    private fun Int.stringValue(): String {
        val value = getValue(this)
        return value.takeUnless { TextUtils.isEmpty(it) || it.equals("-1", ignoreCase = true) } ?: ""
    }

    /**
     * Turns a field into a non-negative Int. An empty or missing field gives 0. Text that toInt
     * cannot parse, including text with surrounding spaces, gives 0 after the stack trace is
     * printed. A negative number is clamped to 0. For "2|-1|x", position 1 gives 2, position 2
     * gives 0 and position 3 gives 0.
     */
    private val Int.intValue: Int
        get() {
            val value = getValue(this)
            if (TextUtils.isEmpty(value)) {
                return 0
            }
            return try {
                var valueInt = value.toInt()
                // 球机能力位的 -1 按 2 处理
                if (this == 50) {
                    if (valueInt == -1) {
                        valueInt = 2
                    }
                }
                valueInt.coerceAtLeast(0)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                0
            }
        }

}
