/*
 * Query request whose defaults are cmd_id 21, cmd 4 and operate 0.
 */
package com.videogo.pre.http.bean.device.transmission.entraceguard;

/**
 * Summary: 门磁状态
 */
public class GetDoorStatusReq {

    public int cmd_id = 21;
    public int cmd  = 4;
    public int operate = 0;
}
