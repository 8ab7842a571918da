package com.videogo.pre.http.bean.device.transmission.alarmhost;

import com.videogo.pre.http.bean.device.transmission.alarmhost.base.BaseAlarmHostResp;

/**
 * 【功能】set defense area guard
 * <p>
 * armType 0: 撤防区域状态 1：布防区域状态
 */
public class SetDefendGuardResp extends BaseAlarmHostResp {
    /**
     * armType 0 means the area is disarmed and 1 means it is armed.
     */
    public int armType;
}
