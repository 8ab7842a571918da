/*
 * XML Request for the delay sleep length, holding OperationCode and an Info element that carries
 * Channel and Type as attributes.
 */
package com.videogo.pre.http.bean.device.transmission.w2s;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Summary: 设置延迟休眠时长
 */
@Root(name = "Request")
public class SetDelaySleepReq {

    @Element(name = "OperationCode")
    public String operationCode = "";
    @Element(name = "Info")
    public InfoReq infoReq;


    @Root(name = "info")
    public static class InfoReq {

        /**
         * Both attributes are required and start at -1, so a value the caller leaves unset is
         * written as -1.
         */
        @Attribute(name = "Channel")
        public int channel = -1;

        @Attribute(name = "Type")
        public int type = -1;
    }
}
