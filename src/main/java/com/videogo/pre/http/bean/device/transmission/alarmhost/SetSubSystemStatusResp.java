package com.videogo.pre.http.bean.device.transmission.alarmhost;

import com.videogo.pre.http.bean.device.transmission.alarmhost.base.BaseAlarmHostResp;

/**
 * 【功能】open/home/disarm sub system
 * armType 0: 撤防区域状态 1：布防区域状态
 */
public class SetSubSystemStatusResp extends BaseAlarmHostResp {
    /**
     * armType 0 means disarmed and 1 means armed.
     */
    public int armType;
}
