package com.videogo.pre.http.bean.device.transmission.alarmhost;

/**
 * 【功能】set defense area guard
 * <p>
 * guardeType 0:撤防， 1:布防
 */
public class SetDefendGuardReq {

    /**
     * Command 522 arms or disarms one zone. The field name guardeType is part of the JSON key.
     */
    public int cmd = 522;
    public int cmd_id;
    public int zoneIdx;
    public int guardeType;
}
