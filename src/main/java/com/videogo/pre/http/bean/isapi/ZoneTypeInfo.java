/*
 * A zone type name together with the list of properties it supports.
 */
package com.videogo.pre.http.bean.isapi;

import java.io.Serializable;
import java.util.List;

public class ZoneTypeInfo implements Serializable {
    public String type;
    public List<String> sptProp; // 支持的属性
}
