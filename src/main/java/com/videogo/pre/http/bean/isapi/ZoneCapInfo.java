/*
 * Zone capabilities reported by the device. They are ranges and option sets named after the fields
 * of ZoneConfigResp, plus the allowed zone types together with the properties each one supports.
 */
package com.videogo.pre.http.bean.isapi;

import java.io.Serializable;
import java.util.List;

public class ZoneCapInfo implements Serializable {
    //无线防区ID 0~31范围内有效   有线防区ID是256到490
    public RangeResp id;
    public boolean isSptAddDetector;// 是否支持增加探测器
    public RangeResp moduleChannel;
    public RangeResp zoneName; // 区域名称
    public RangeResp subSystemNo; // 子系统号
    public RangeResp timeout;
    public OptionResp timeoutLimit;
    public RangeResp limitTimeout;
    public RangeResp detectorSeq; //探测器顺序
    public OptionResp detectorType; // 探测器类型
    public OptionNumberListResp address;
    public OptionNumberListResp linkageAddress;
    public String stayAwayEnabled;
    public String chimeEnabled;
    public String silentEnabled;
    public OptionResp chimeWarningType;
    public OptionListResp moduleType; // 所属模块类型
    public OptionListResp moduleStatus;
    /**
     * Each entry pairs a zone type with the properties it supports, through ZoneTypeListItemInfo
     * and ZoneTypeInfo.
     */
    public List<ZoneTypeListItemInfo> ZoneTypeList;
    public OptionResp delayTime;
    public List<CheckTimeListItem> CheckTimeList;
    public OptionResp relateDetector; // 关联探测器 true & false
    // 防区属性 wireless(无线防区)、wired(有线防区)
    public OptionListResp zoneAttrib;
    public OptionListResp tamperType;
    public RelatedChanRange RelatedChan;

}
