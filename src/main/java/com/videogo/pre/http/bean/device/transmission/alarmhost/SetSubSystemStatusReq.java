package com.videogo.pre.http.bean.device.transmission.alarmhost;

/**
 * 【功能】open/home/disarm sub system
 * Guard type ： 1：防区撤防； 2:：全防区布防； 3 部分防区布防
 */
public class SetSubSystemStatusReq {

    /**
     * operate takes the guard type: 1 disarms, 2 arms all zones, and 3 arms some zones.
     */
    public int cmd = 257;
    public int cmd_id;
    public int subsysIdx;
    public int operate;
}
