/*
 * Command 258 request that clears the alarm of subsystem subsysIdx.
 */
package com.videogo.pre.http.bean.device.transmission.alarmhost;

/**
 * 【功能】remove subsystem alarm
 */

public class SubSystemDelAlarmReq {

    public int cmd = 258;
    public int cmd_id;
    public int subsysIdx;
}
