/*
 * Holds the detail of one zone as the alarm host reports it: bypass flag and state, name, detector
 * and zone type, entry and exit delays, linked channel and its serial, wireless flag, detector
 * serial and delay flag. Every field is public and also has a plain getter and setter. Code may
 * read or write a value either way, and both paths touch the same field.
 */
package com.videogo.pre.http.bean.device.transmission.alarmhost;

import com.videogo.pre.http.bean.device.transmission.alarmhost.base.BaseAlarmHostResp;

//rc表示返回码，0表示命令执行成功，非0表示失败返回码，失败返回码如下：500 参数错误，503系统错误，517 找不到对象
public class GetDefendAreaDetailResp extends BaseAlarmHostResp {


    /**
     * bypassFlag : 0
     * bypassStatus : 0
     * zoneName : XL001
     * detectorType : null
     * zoneType : null
     * inDelay : -1
     * outDelay : -1
     * linkChanIdx : 0
     * chanSerialNum : null
     * wirelessFlag : 0
     * detecSerialNum : AAAAAAAAAAA
     * delayFlag : 0
     * rc : 0
     */

    public int bypassFlag;
    public int bypassStatus;
    public String zoneName;
    /**
     * The sample payload shows null for detectorType, zoneType and chanSerialNum, so these strings
     * may be null after parsing.
     */
    public String detectorType;
    public String zoneType;
    /**
     * The sample payload carries -1 for both inDelay and outDelay, so code reading these must
     * allow negative values.
     */
    public int inDelay;
    public int outDelay;
    /**
     * Starts at 0 and stays 0 when the JSON omits linkChanIdx, because Gson builds this class
     * through its implicit no-arg constructor, which runs field initializers.
     */
    public int linkChanIdx = 0;
    public String chanSerialNum;
    public int wirelessFlag;
    public String detecSerialNum;
    public int delayFlag;

    /**
     * Each getter and setter below only reads or writes its matching public field, with no checks
     * or conversion.
     */
    public int getBypassFlag() {
        return bypassFlag;
    }

    public void setBypassFlag(int bypassFlag) {
        this.bypassFlag = bypassFlag;
    }

    public int getBypassStatus() {
        return bypassStatus;
    }

    public void setBypassStatus(int bypassStatus) {
        this.bypassStatus = bypassStatus;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getDetectorType() {
        return detectorType;
    }

    public void setDetectorType(String detectorType) {
        this.detectorType = detectorType;
    }

    public String getZoneType() {
        return zoneType;
    }

    public void setZoneType(String zoneType) {
        this.zoneType = zoneType;
    }

    public int getInDelay() {
        return inDelay;
    }

    public void setInDelay(int inDelay) {
        this.inDelay = inDelay;
    }

    public int getOutDelay() {
        return outDelay;
    }

    public void setOutDelay(int outDelay) {
        this.outDelay = outDelay;
    }

    public int getLinkChanIdx() {
        return linkChanIdx;
    }

    public void setLinkChanIdx(int linkChanIdx) {
        this.linkChanIdx = linkChanIdx;
    }

    public String getChanSerialNum() {
        return chanSerialNum;
    }

    public void setChanSerialNum(String chanSerialNum) {
        this.chanSerialNum = chanSerialNum;
    }

    public int getWirelessFlag() {
        return wirelessFlag;
    }

    public void setWirelessFlag(int wirelessFlag) {
        this.wirelessFlag = wirelessFlag;
    }

    public int getDelayFlag() {
        return delayFlag;
    }

    public void setDelayFlag(int delayFlag) {
        this.delayFlag = delayFlag;
    }

    public String getDetecSerialNum() {
        return detecSerialNum;
    }

    public void setDetecSerialNum(String detecSerialNum) {
        this.detecSerialNum = detecSerialNum;
    }
}
