/*
 * Wraps one zone reference, whose id SubSysFaultInfo reads.
 */
package com.videogo.pre.http.bean.isapi;

public class ZoneListItem {
    public Id Zone;
}
