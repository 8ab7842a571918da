package com.videogo.pre.http.bean.device.transmission.alarmhost;

/**
 * 【功能】Get alarm host voice state
 */
public class GetVoiceStateReq {
    /**
     * This is the same command 768 as GetVoicePromotReq.
     */
    public int cmd = 768;
    public int cmd_id;
}
