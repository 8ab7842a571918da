package com.videogo.pre.http.bean.device.transmission.alarmhost;

import com.videogo.pre.http.bean.device.transmission.alarmhost.base.BaseAlarmHostResp;

/**
 * 【功能】get defense area type list
 */
public class GetDefendAreaTypeListResp extends BaseAlarmHostResp {
    /**
     * rc : 0
     * zoneType : [DOORMAGNET,PIR,GLASS,KEYFOB,KEYPAD,FIRE_SENSOR,GAS_SENSOR,OWD,PANIC,WATER_SENSOR,INFRARED_CURTAIN,OTHER,IPC]
     */
    public String zoneType;
}
