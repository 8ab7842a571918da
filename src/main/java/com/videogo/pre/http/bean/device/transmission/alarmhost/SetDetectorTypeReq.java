/*
 * Command 517 request setting the detector type of zone zoneIdx.
 */
package com.videogo.pre.http.bean.device.transmission.alarmhost;

public class SetDetectorTypeReq {

    public int cmd = 517;
    public int cmd_id;
    public int zoneIdx;
    public String detecType;
}
