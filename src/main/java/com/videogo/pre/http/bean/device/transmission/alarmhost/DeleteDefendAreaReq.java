/*
 * Command 260 request that removes the zone given by zoneIdx.
 */
package com.videogo.pre.http.bean.device.transmission.alarmhost;

/**
 * 【功能】delete defense area
 */
public class DeleteDefendAreaReq {
    public int cmd = 260;
    public String serialNum;
    public int zoneIdx;
    public int cmd_id;
}
