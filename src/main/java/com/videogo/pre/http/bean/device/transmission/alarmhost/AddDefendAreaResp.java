package com.videogo.pre.http.bean.device.transmission.alarmhost;

import com.videogo.pre.http.bean.device.transmission.alarmhost.base.BaseAlarmHostResp;

/**
 * 【功能】Add defenses area
 */
public class AddDefendAreaResp extends BaseAlarmHostResp {


    /**
     * rc : 0
     * zoneIdx : 1
     */

    public int zoneIdx;
}
