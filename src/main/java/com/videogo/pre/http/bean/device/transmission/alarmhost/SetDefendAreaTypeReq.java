/*
 * Command 516 request that sets the type string of zone zoneIdx.
 */
package com.videogo.pre.http.bean.device.transmission.alarmhost;

/**
 * 【功能】Set defense area type
 */
public class SetDefendAreaTypeReq {

    public int cmd = 516;
    public int cmd_id;
    public int zoneIdx;
    public String zoneType;
}
