/*
 * Response wrapping one zone configuration; copy() duplicates only Zone and requires it to be
 * non-null.
 */
package com.videogo.pre.http.bean.isapi;

public class ZoneItemConfigInfo extends BaseResponseStatusResp {
    public ZoneConfigResp Zone;

    public ZoneItemConfigInfo copy() {
        ZoneItemConfigInfo zoneItem = new ZoneItemConfigInfo();
        zoneItem.Zone = Zone.copy();
        return zoneItem;
    }
}
