package com.videogo.pre.http.bean.device.transmission.alarmhost;

/**
 * 【功能】 set global delay (enter delay/exit delay)
 */
public class SetSystemDelayReq {
    /**
     * Command 261 sets the subsystem-wide exit and entry delays.
     */
    public int cmd = 261;
    public int subsysIdx;
    public int cmd_id;
    public int exitDelay;
    public int enterDelay;
}
