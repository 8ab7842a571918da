package com.videogo.pre.http.bean.device.transmission.alarmhost;

/**
 * 【功能】Get detector type list
 */
public class GetDetectorTypeListReq {
    /**
     * Command 514 returns the detector types as a single string.
     */
    public int cmd = 514;
    public int cmd_id;
}
