/*
 * Command 518 request that sets the entry delay time of zone zoneIdx.
 */
package com.videogo.pre.http.bean.device.transmission.alarmhost;

/**
 * 【功能】Set inDelay time
 */
public class SetInDelayTimeReq {

    public int cmd = 518;
    public int cmd_id;
    public int zoneIdx;
    public int inDelayTime;
}
