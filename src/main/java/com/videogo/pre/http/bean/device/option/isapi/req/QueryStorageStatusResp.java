/*
 * Parses a formatStatus XML reply: version attribute, progress percent and whether formatting is
 * still running.
 */
package com.videogo.pre.http.bean.device.option.isapi.req;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 查询存储状态
 */

@Root(name = "formatStatus")
public class QueryStorageStatusResp {
    @Attribute(name = "version")
    public String version;

    @Element(name = "percent")
    public int percent;

    @Element(name = "formating")
    public boolean formating;
}
