/*
 * Wraps one zone status as an entry of zone lists and search results.
 */
package com.videogo.pre.http.bean.isapi;

public class ZoneItemResp {
    public ZoneStatusResp Zone;
}
