package com.videogo.pre.http.bean.device.transmission.alarmhost;

import com.videogo.pre.http.bean.device.transmission.alarmhost.base.BaseAlarmHostResp;

/**
 * 【功能】Get detector type list
 */
public class GetDetectorTypeListResp extends BaseAlarmHostResp {
    /**
     * rc : 0
     * detecType : C6W | WOK | PS1 | D2D | CS1 |KW6 | MOD
     */
    public String detecType;
}
