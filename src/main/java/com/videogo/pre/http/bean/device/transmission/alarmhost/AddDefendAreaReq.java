/*
 * Asks the host to add a zone, using the fixed command 259.
 */
package com.videogo.pre.http.bean.device.transmission.alarmhost;

/**
 * 【功能】Add defenses area
 */
public class AddDefendAreaReq {
    public int cmd = 259;

    public String serialNum;

    public int subsysIdx;

    public int cmd_id;

}
