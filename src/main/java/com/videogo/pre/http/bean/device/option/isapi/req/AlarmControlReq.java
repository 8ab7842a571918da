/*
 * XML request body that arms or disarms a device, carrying one command string.
 */
package com.videogo.pre.http.bean.device.option.isapi.req;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 布防撤防标志请求
 */
@Root(name = "AlarmControlByPhoneCfg")
public class AlarmControlReq {
    @Element(name = "commandType")
    public String commandType;
}
