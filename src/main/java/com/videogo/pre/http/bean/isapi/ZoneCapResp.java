/*
 * Response status plus zone capabilities, held in two separate sets, WiredZonesCap and ZonesCap.
 */
package com.videogo.pre.http.bean.isapi;

public class ZoneCapResp extends BaseResponseStatusResp {
    public ZoneCapInfo WiredZonesCap;
    public ZoneCapInfo ZonesCap;
}
