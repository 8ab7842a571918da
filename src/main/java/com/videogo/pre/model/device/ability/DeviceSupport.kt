/*
 * Declares the read-only capability values that any implementing device model must provide, so
 * callers can read them through this one type without knowing the concrete class.
 */
package com.videogo.pre.model.device.ability

/**
 * Of the 94 properties, 91 are Int and three are String; all are non-null val, so an
 * implementation must supply every one and this type offers no way to change them.
 */
interface DeviceSupport {

    val supportUnbind: Int
    val supportUnLock: Int
    val supportIntelligentTrack: Int
    val supportPtzFigureCruise: Int
    val supportPtzCommonCruise: Int
    val supportPtzZoom: Int
    val supportPtzLeftRight: Int
    val supportPtzTopBottom: Int
    val supportPtzLeftRightMirror: Int
    val supportPtzTopBottomMirror: Int
    val supportPtz45Degree: Int
    val supportPreset: Int
    val supportKeyFocus: Int
    val supportTalk: Int
    val supportPtzFocus: Int
    val supportPtzPrivacy: Int
    val supportFullScreenPtz: Int
    val supportPtzCenterMirror: Int
    val supportPtz: Int
    val supportPrivacy: Int
    val supportCapture: Int
    val supportRemoteQuiet: Int
    val supportNewTalk: Int
    val supportSensibilityAdjust: Int
    val supportMicroscope: Int
    val supportOpenDoor: Int
    val supportDoorbellTalk: Int
    val supportPtzModel: Int
    /**
     * supportResolution and supportLanguage are typed String rather than Int, so callers must
     * interpret their text themselves instead of comparing against a number.
     */
    val supportResolution: String
    val supportLanguage: String
    val supportSdkTransport: Int
    val supportDetectionSensitivity: Int
    val supportMotionDetection: Int
    val supportDefence: Int
    val supportModifyChanName: Int
    val supportAlarmVoice: Int
    val supportEncrypt: Int
    val supportChangeSafePasswd: Int
    val supportFlowStatistics: Int
    val supportPresetAlarm: Int
    val supportIsapi: Int
    val supportReverseDirect: Int
    val supportAudioOnoff: Int
    val supportRemoteAuthRandcode: Int
    val supportApMode: Int
    val supportSleep: Int
    val supportMessage: Int
    val supportTalkType: Int
    val supportTemperatureAlarm: Int
    val supportMusic: Int
    val supportVolumnSet: Int
    val supportCloud: Int
    val supportBluetooth: Int
    /**
     * Also a String, unlike the neighbouring detector fields supportAddDelDetector and
     * supportModifyDetectorname, which are Int.
     */
    val supportModifyDetectorguard: String
    val supportChannelTalk: Int
    val supportPreP2P: Int
    val supportRelatedDevice: Int
    val supportTimezone: Int
    val supportChannelOffline: Int
    val supportRateLimit: Int
    val supportAutoOffline: Int
    val supportChanType: Int
    val supportAddDelDetector: Int
    val supportModifyDetectorname: Int
    val supportLoudSpeak: Int
    val supportCloseInfraredLight: Int
    val supportPirsetting: Int
    val supportProtectionMode: Int
    val supportCloudVersion: Int
    val supportUploadCloudFile: Int
    val supportIpcLink: Int
    val supportWeixin: Int
    val supportMore: Int
    val supportVis: Int
    val supportMicroVoice: Int
    val supportMultiScreen: Int
    val supportChime: Int
    val supportNatPass: Int
    val supportDisk: Int
    val supportDefencePlan: Int
    val supportFishEye: Int
    val supportNoencriptViaAntProxy: Int
    val supportNetUpdate: Int
    val supportRelatedStorage: Int
    val supportAutoAdjust: Int
    val supportReplaySpeed: Int
    val supportSafeModePlan: Int
    val supportUpgrade: Int
    val supportSsl: Int
    val supportWifiPortal: Int
    val supportDdns: Int
    /**
     * The three Wi-Fi fields are separate values with no rule linking them here, so each must be
     * read on its own.
     */
    val supportWifi: Int
    val supportWifi24G: Int
    val supportWifi5G: Int
}
