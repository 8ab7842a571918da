package com.videogo.pre.http.bean.device.transmission.alarmhost;

/**
 * 【功能】get defense area detailed
 */
public class GetDefendAreaDetailReq {
    /**
     * Command 512 fetches the details of one zone.
     */
    public int cmd = 512;
    public int zoneIdx;
    public int cmd_id;
}
