/*
 * ARouter provider that opens playback from an Activity. The target can be nothing specific, a
 * shared device and camera, an alarm log entry, or a device and channel number.
 */
package com.videogo.arouter

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.videogo.alarm.AlarmLogInfo
import com.videogo.device.DeviceInfoEx
import com.videogo.pre.model.domain.ShareDeviceInfo
import unnamed.ShareCameraInfo

interface PlaybackService : IProvider{
    fun openPlayback(context : Activity)
    fun openPlaybackWithShare(context : Activity, deviceInfo : ShareDeviceInfo,  shareCameraInfo : ShareCameraInfo)
    fun openPlaybackByAlarm(context: Activity, alarmLogInfo: AlarmLogInfo)
    fun openPlaybackByDevice(context : Activity, deviceInfo : DeviceInfoEx,  channelNo : Int)
}
