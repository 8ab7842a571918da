/*
 * Command 515 request renaming the zone identified by zoneIdx to zoneName.
 */
package com.videogo.pre.http.bean.device.transmission.alarmhost;

/**
 * 【功能】Set defense area name
 */
public class SetDefendNameReq {

    public int cmd = 515;
    public int cmd_id;
    public int zoneIdx;
    public String zoneName;
}
