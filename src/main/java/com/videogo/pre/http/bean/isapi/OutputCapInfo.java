/*
 * Serializable capability description for outputs, read per output property: each field is either
 * a min/max bound (RangeResp), a single option string (OptionResp), or an integer or string option
 * list.
 */
package com.videogo.pre.http.bean.isapi;

import java.io.Serializable;

public class OutputCapInfo implements Serializable {

    private static final long serialVersionUID = -4652386669888904842L;

    public RangeResp id;
    public RangeResp name;
    public OptionResp method;
    public OptionNumberListResp zoneEvent;

    public RangeResp duration;

    public OptionResp linkage;

    public RangeResp outputModuleNo;
    public RangeResp channelNo;

    public OptionResp related;
    public RangeResp moduleChannel;

    public OptionNumberListResp address;
    public OptionNumberListResp linkageAddress;

    public OptionListResp moduleType;
}
