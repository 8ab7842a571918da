/*
 * Command 519 request that sets the exit delay time of zone zoneIdx.
 */
package com.videogo.pre.http.bean.device.transmission.alarmhost;

/**
 * 【功能】Set outDelay time
 */
public class SetOutDelayTimeReq {

    public int cmd = 519;
    public int cmd_id;
    public int zoneIdx;
    public int outDelayTime;
}
