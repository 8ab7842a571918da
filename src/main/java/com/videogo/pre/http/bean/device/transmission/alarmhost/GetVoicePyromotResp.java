package com.videogo.pre.http.bean.device.transmission.alarmhost;

import com.videogo.pre.http.bean.device.transmission.alarmhost.base.BaseAlarmHostResp;

/**
 * 【功能】Get alarm host voice promot state
 */
public class GetVoicePyromotResp extends BaseAlarmHostResp {
    //soundEnable:0 不支持，1支持
    //soundStatus: 0关闭，1打开
    public int soundEnable;
    /**
     * soundStatus is meaningful only when soundEnable is 1.
     */
    public int soundStatus;
}
