/*
 * Editable configuration of one zone. Nullable wrapper types let optional settings stay unset
 * instead of reading as zero or false. copy() gives a duplicate that ZoneItemConfigInfo.copy()
 * relies on, and ZoneStatusResp.convert() fills a subset of these fields from a status entry.
 */
package com.videogo.pre.http.bean.isapi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZoneConfigResp implements Serializable {
    private static final long serialVersionUID = -1180756230042426172L;
    // 防区ID 无线防区ID在0~31范围内有效   有线防区ID在256到490范围内有效
    public int id;
    public Integer address; // 探测器地址
    public Integer linkageAddress; // 关联探测器地址

    public String zoneName;
    public String zoneType; // 防区类型

    public Integer subSystemNo; // 子系统号

    public String detectorType; // 探测器类型
    public Integer delayTime; // 延时时间
    // wireless:无线防区, wired:有线防区
    public String zoneAttrib = "wireless"; //可选
    public String detectorSeq; // 探测器顺序
    public String moduleType;
    public String moduleStatus;
    public Integer checkTime;
    public String tamperType;
    public Integer sensitivity;
    public Float resistor;

    // 其他标志
    public Boolean stayAwayEnabled; // 留守标志
    public Boolean chimeEnabled;
    public Boolean silentEnabled;
    public String chimeWarningType; // 提示音模式 （可选）
    public Boolean timeoutLimit;
    public Integer timeout;
    public Boolean relateDetector; // 表示关联探测器   true & false
    public List<RelatedChanListResp> RelatedChanList;

    /**
     * Copies every field, and rebuilds the related channel list instead of sharing it.
     */
    public ZoneConfigResp copy() {
        ZoneConfigResp zoneInfo = new ZoneConfigResp();
        zoneInfo.id = id;
        zoneInfo.zoneName = zoneName;
        zoneInfo.zoneType = zoneType;
        zoneInfo.detectorType = detectorType;
        zoneInfo.subSystemNo = subSystemNo;
        zoneInfo.delayTime = delayTime;
        zoneInfo.stayAwayEnabled = stayAwayEnabled;
        zoneInfo.chimeEnabled = chimeEnabled;
        zoneInfo.chimeWarningType = chimeWarningType;
        zoneInfo.silentEnabled = silentEnabled;
        zoneInfo.timeoutLimit = timeoutLimit;
        zoneInfo.timeout = timeout;
        zoneInfo.relateDetector = relateDetector;
        zoneInfo.detectorSeq = detectorSeq;
        // A null list stays null. Otherwise a new list is filled with each entry's copy(), so the
        // two objects never share the list itself.
        if (RelatedChanList != null) {
            zoneInfo.RelatedChanList = new ArrayList<>();
            for (RelatedChanListResp relatedChanListResp : RelatedChanList) {
                zoneInfo.RelatedChanList.add(relatedChanListResp.copy());
            }
        }
        zoneInfo.address = address;
        zoneInfo.linkageAddress = linkageAddress;
        zoneInfo.moduleType = moduleType;
        zoneInfo.moduleStatus = moduleStatus;
        zoneInfo.checkTime = checkTime;
        zoneInfo.sensitivity = sensitivity;
        zoneInfo.resistor = resistor;
        zoneInfo.tamperType = tamperType;
        zoneInfo.zoneAttrib = zoneAttrib;
        return zoneInfo;
    }

}
