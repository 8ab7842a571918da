/*
 * Wraps one ZoneTypeInfo as an entry of the type list in ZoneCapInfo.
 */
package com.videogo.pre.http.bean.isapi;

import java.io.Serializable;

public class ZoneTypeListItemInfo implements Serializable {
    public ZoneTypeInfo ZoneType;
}
