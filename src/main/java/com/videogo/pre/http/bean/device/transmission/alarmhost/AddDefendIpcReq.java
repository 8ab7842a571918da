/*
 * Command 521 request tying a zone to a channel index and serial number.
 */
package com.videogo.pre.http.bean.device.transmission.alarmhost;

/**
 * 【功能】Add defenses IPC
 */
public class AddDefendIpcReq {
    public int cmd = 521;
    public int zoneIdx;
    public int chanIdx;
    public String chanSerialNum;
    public int cmd_id;
}
