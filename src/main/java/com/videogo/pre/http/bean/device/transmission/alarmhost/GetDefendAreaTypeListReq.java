package com.videogo.pre.http.bean.device.transmission.alarmhost;

/**
 * 【功能】get defense area type list
 */
public class GetDefendAreaTypeListReq {

    /**
     * Command 513 returns the zone type list as a single string.
     */
    public int cmd = 513;
    public int cmd_id;
}
