/*
 * Reports whether the alarm host supports sound and whether sound is currently on, each as 0 or 1;
 * the getters and setters only wrap the two public fields.
 */
package com.videogo.pre.http.bean.device.transmission.alarmhost;

import com.videogo.pre.http.bean.device.transmission.alarmhost.base.BaseAlarmHostResp;

/**
 * 【功能】Get voice state
 */
public class GetVoiceStateResp extends BaseAlarmHostResp {
    public int soundEnable;  //是否支持0不支持1支持
    public int soundStatus;  //0关闭，1打开

    public int getSoundEnable() {
        return soundEnable;
    }

    public void setSoundEnable(int soundEnable) {
        this.soundEnable = soundEnable;
    }

    public int getSoundStatus() {
        return soundStatus;
    }

    public void setSoundStatus(int soundStatus) {
        this.soundStatus = soundStatus;
    }
}
