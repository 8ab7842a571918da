package com.videogo.pre.http.bean.device.transmission.alarmhost;

/**
 * 【功能】Operate ZoneStatus
 * <p>
 * 0：撤防， 1：布防。
 */
public class SetByPassStateReq {
    /**
     * Command 520 sets the bypass state of one zone.
     */
    public int cmd = 520;
    public int zoneIdx;
    public int operate;
    public int cmd_id;
}
