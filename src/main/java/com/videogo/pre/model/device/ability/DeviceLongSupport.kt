/*
 * Answers device capability queries from a JSON object string, mapping each DeviceSupport property
 * to one key. The string is parsed once, lazily, on the first property read, and every later read
 * looks up its key in that shared JSONObject through the intValue and stringValue helpers. A null,
 * empty or malformed string leaves no object, so every key-backed property reads as 0 or an empty
 * string. Some properties return a fixed 0 without looking at the JSON, and supportNewTalk depends
 * on supportTalk, so properties may be read in any order.
 */
package com.videogo.pre.model.device.ability

import org.json.JSONException
import org.json.JSONObject

/**
 * supportExt may be null, and nothing is parsed until a property is first read, so a bad string
 * never fails construction.
 */
class DeviceLongSupport(private val supportExt: String?) : DeviceSupport {

    /**
     * The lazy delegate runs this block at most once. A JSONException from a malformed string is
     * swallowed and yields null, the same result as a null or empty input.
     */
    private val supportExtValues: JSONObject? by lazy {
        try {
            if (!supportExt.isNullOrEmpty()) {
                JSONObject(supportExt)
            } else {
                null
            }
        } catch (e: JSONException) {
            null
        }
    }


    /**
     * Uses the receiver as a key. optInt gives 0 when the key is missing or its value is not a
     * number, and 0 is also returned when there is no parsed object. Negative values pass through
     * unchanged, unlike the positional form in DeviceShortSupport, which clamps them to 0.
     */
    private val String.intValue: Int
        get() = supportExtValues?.optInt(this) ?: 0

    /**
     * Does the same lookup for text values; a missing key or a missing object gives an empty
     * string.
     */
    private val String.stringValue: String
        get() = supportExtValues?.optString(this) ?: ""

    override val supportNewTalk: Int
        get() {
            // A supportTalk of 3 overrides the new-talk key. With support_talk 3 and
            // support_new_talk 1 this returns 0; with support_talk 2 it returns 1.
            if (supportTalk == 3) {
                return 0
            }
            return "support_new_talk".intValue
        }
    override val supportCloseInfraredLight: Int /// 关闭红外灯
        get() = "support_close_infrared_light".intValue
    override val supportNatPass: Int /// NAT穿透
        get() = "support_nat_pass".intValue
    override val supportReverseDirect: Int /// 反向直连
        get() = "support_reverse_direct".intValue
    /**
     * The key read is support_fullscreen_ptz_12, not a name derived from the property, so a lookup
     * change must use that exact key.
     */
    override val supportFullScreenPtz: Int /// 全屏云台
        get() = "support_fullscreen_ptz_12".intValue
    override val supportNoencriptViaAntProxy: Int /// 通过antproxy时视频流不加密
        get() = "support_noencript_via_antproxy".intValue

    /// 以下能力在JSON格式中不提供，固定为0
    override val supportTemperatureAlarm: Int
        get() = 0
    override val supportVolumnSet: Int
        get() = 0
    override val supportKeyFocus: Int
        get() = 0
    override val supportIntelligentTrack: Int
        get() = 0
    override val supportPresetAlarm: Int
        get() = 0
    override val supportChannelOffline: Int
        get() = 0
    override val supportMusic: Int
        get() = 0
    override val supportRateLimit: Int
        get() = 0
    override val supportMicroscope: Int
        get() = 0
    override val supportBluetooth: Int
        get() = 0
    override val supportRemoteQuiet: Int
        get() = 0
    override val supportMore: Int
        get() = 0
    override val supportFlowStatistics: Int
        get() = 0
    override val supportChanType: Int
        get() = 0
    override val supportTalkType: Int
        get() = 0
    override val supportModifyChanName: Int
        get() = 0
    override val supportAutoAdjust: Int
        get() = 0
    override val supportWifiPortal: Int
        get() = 0
    override val supportWifi5G: Int
        get() = 0
    override val supportWifi24G: Int
        get() = 0
    override val supportPtzPrivacy: Int
        get() = 0
    override val supportPtzTopBottomMirror: Int
        get() = 0
    override val supportPtzLeftRightMirror: Int
        get() = 0
    override val supportPtzFigureCruise: Int
        get() = 0
    override val supportPtzCommonCruise: Int
        get() = 0
    override val supportPtz45Degree: Int
        get() = 0
    override val supportSdkTransport: Int
        get() = 0

    override val supportReplaySpeed: Int /// 回放倍速
        get() = "support_replay_speed".intValue
    override val supportProtectionMode: Int /// 设防模式
        get() = "support_protection_mode".intValue
    override val supportPreP2P: Int  /// P2P预览
        get() = "support_p2p_mode".intValue
    override val supportPtzCenterMirror: Int /// 画面中心镜像
        get() = "ptz_center_mirror".intValue
    override val supportPtzZoom: Int /// 云台变倍
        get() = "ptz_zoom".intValue
    override val supportPtzFocus: Int /// 云台聚焦
        get() = "ptz_focus".intValue
    override val supportPtzLeftRight: Int /// 云台左右
        get() = "ptz_left_right".intValue
    override val supportPtzTopBottom: Int /// 云台上下
        get() = "ptz_top_bottom".intValue
    override val supportWifi: Int /// 支持wifi配置
        get() = "support_wifi".intValue
    override val supportRemoteAuthRandcode: Int /// 远程验证随机码
        get() = "support_remote_auth_randcode".intValue
    override val supportRelatedStorage: Int /// 关联存储
        get() = "support_related_storage".intValue
    override val supportPreset: Int /// 支持预置点
        get() = "ptz_preset".intValue
    override val supportSsl: Int /// 支持ssl
        get() = "support_ssl".intValue
    override val supportPtzModel: Int /// 支持球机
        get() = "support_ptz_model".intValue
    override val supportIpcLink: Int /// ipc联动
        get() = "support_ipc_link".intValue
    override val supportAddDelDetector: Int /// 添加防区
        get() = "support_add_del_detector".intValue
    override val supportMultiScreen: Int ///支持分屏
        get() = "support_multi_screen".intValue
    /**
     * The raw string is returned, empty when absent. Unlike the positional form, a value of -1 is
     * not turned into an empty string here.
     */
    override val supportResolution: String /// 支持的分辨率
        get() = "support_resolution".stringValue
    override val supportUploadCloudFile: Int /// 上传文件到云
        get() = "support_upload_cloud_file".intValue
    override val supportChangeSafePasswd: Int /// 支持修改设备密码
        get() = "support_modify_pwd".intValue
    override val supportCapture: Int /// 支持摄像机抓图
        get() = "support_capture".intValue
    override val supportAlarmVoice: Int /// 告警声音选择
        get() = "support_alarm_voice".intValue
    override val supportDetectionSensitivity: Int /// 移动侦测灵敏度
        get() = "support_sensibility_adjust".intValue
    override val supportAutoOffline: Int /// 自动离线
        get() = "support_auto_offline".intValue
    /**
     * supportNewTalk also consults this value, so a change to this key changes both properties.
     */
    override val supportTalk: Int /// SDK本地对讲功能
        get() = "support_talk".intValue
    override val supportFishEye: Int /// 支持鱼眼模式
        get() = "support_fisheye_mode".intValue
    override val supportDefence: Int  /// 支持设防
        get() = "support_defence".intValue
    override val supportDefencePlan: Int /// 布撤防计划
        get() = "support_defenceplan".intValue
    override val supportDisk: Int /// 支持存储盘
        get() = "support_disk".intValue
    override val supportMessage: Int /// 告警消息推送
        get() = "support_message".intValue
    override val supportPrivacy: Int /// 隐私遮蔽
        get() = "support_privacy".intValue
    override val supportEncrypt: Int /// 视频加密
        get() = "support_encrypt".intValue
    override val supportCloud: Int /// 是否支持cloud
        get() = "support_cloud".intValue
    override val supportCloudVersion: Int /// 支持cloud的版本
        get() = "support_cloud_version".intValue
    override val supportUpgrade: Int /// 支持升级
        get() = "support_upgrade".intValue
    override val supportRelatedDevice: Int /// 支持关联设备
        get() = "support_related_device".intValue
    override val supportModifyDetectorname: Int /// 支持防区名称设置
        get() = "support_modify_detectorname".intValue
    override val supportSafeModePlan: Int /// 支持防区布撤防
        get() = "support_safe_mode_plan".intValue
    override val supportModifyDetectorguard: String  /// 修改防区外接防或撤防
        get() = "support_modify_detectorguard".stringValue
    override val supportTimezone: Int /// 时区
        get() = "support_timezone".intValue
    override val supportLanguage: String /// 支持的语言
        get() = "support_language".stringValue
    override val supportMicroVoice: Int /// 独立话筒音量调节
        get() = "support_mcvolumn_set".intValue
    /**
     * Reads support_volumn_set. supportVolumnSet, despite its name, stays fixed at 0 in this
     * class.
     */
    override val supportLoudSpeak: Int /// 独立喇叭音量调节
        get() = "support_volumn_set".intValue
    override val supportUnLock: Int /// 开门解锁
        get() = "support_unlock".intValue
    /**
     * Shares its key with supportDetectionSensitivity, so changing the key here leaves the two out
     * of step.
     */
    override val supportSensibilityAdjust: Int /// 支持动检灵敏度
        get() = "support_sensibility_adjust".intValue
    /**
     * From here through supportChannelTalk, most properties read keys that the positional form in
     * DeviceShortSupport answers with a fixed 0, so the two classes can answer differently for
     * these.
     */
    override val supportPtz: Int /// 支持云台
        get() = "support_ptz".intValue
    override val supportSleep: Int /// 支持休眠
        get() = "support_sleep".intValue
    override val supportAudioOnoff: Int /// 声音检测开关
        get() = "support_audio_onoff".intValue
    override val supportOpenDoor: Int /// 开门
        get() = "support_open_door".intValue
    override val supportMotionDetection: Int /// 移动侦测区域
        get() = "support_motion_detect_area".intValue
    override val supportVis: Int /// 视频压缩格式
        get() = "support_vis".intValue
    override val supportPirsetting: Int /// PIR 敏感度配置及检测。
        get() = "support_pir_setting".intValue
    /**
     * Fixed at 0 in this class, while DeviceShortSupport reads it from position 24.
     */
    override val supportWeixin: Int /// 微信
        get() = 0
    override val supportChime: Int /// 支持Chime
        get() = "support_chime".intValue
    override val supportDdns: Int /// 支持DDNS
        get() = "support_hiddns_config".intValue
    override val supportUnbind: Int /// 支持解绑
        get() = "support_unbind".intValue
    /**
     * Reads support_upgrade_app, a different key from the support_upgrade read by supportUpgrade,
     * so the two properties can disagree.
     */
    override val supportNetUpdate: Int /// 网络升级
        get() = "support_upgrade_app".intValue
    override val supportApMode: Int /// AP配网模式
        get() = "support_ap_mode".intValue
    override val supportIsapi: Int /// isapi配置
        get() = "support_isapi".intValue
    override val supportDoorbellTalk: Int /// 门铃独立对讲
        get() = "support_doorbell_talk".intValue
    override val supportChannelTalk: Int /// 通道对讲
        get() = "support_channel_talkback".intValue
}
