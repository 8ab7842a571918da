package com.videogo.pre.http.bean.device.transmission.alarmhost;

/**
 * 【功能】Get alarm host voice promot state
 */
public class GetVoicePromotReq {
    /**
     * GetVoiceStateReq uses the same command number, 768, so both requests ask the device the same
     * thing.
     */
    public int cmd = 768;
    public int cmd_id;
}
