/*
 * Holds a caller's location as serializable numbers (building, floor, zone, unit and device
 * number) along with a device type, a lock number, an alarm time string and a call id. Each value
 * is exposed through a plain getter and setter. lockNum starts at -1, and both strings start
 * empty.
 */
package com.videogo.pre.model.device.doorbell;

import java.io.Serializable;

/**
 * Most fields are public, so values can change through direct writes as well as through the
 * setters, which do no checking.
 */
public class CallerInfo implements Serializable {
    /**
     * 楼栋号
     */
    public int buildingNo;

    /**
     * 层号
     */
    public int floorNo;

    /**
     * 区域号
     */
    public int zoneNo;
    /**
     * 单元号
     */
    public int unitNo;

    /**
     * 设备编号
     */
    public int devNo;

    public int devType;

    /**
     * 锁号，目前无锁门锁号是-1
     */
    public int lockNum = -1;
    /**
     * 报警时间
     */
    private String alarmOccurTime = "";

    // 告警消息id
    public String callId = "";

    public int getBuildingNo() {
        return buildingNo;
    }

    public void setBuildingNo(int buildingNo) {
        this.buildingNo = buildingNo;
    }

    public int getFloorNo() {
        return floorNo;
    }

    public void setFloorNo(int floorNo) {
        this.floorNo = floorNo;
    }

    public int getZoneNo() {
        return zoneNo;
    }

    public void setZoneNo(int zoneNo) {
        this.zoneNo = zoneNo;
    }

    public int getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(int unitNo) {
        this.unitNo = unitNo;
    }

    public int getDevNo() {
        return devNo;
    }

    public void setDevNo(int devNo) {
        this.devNo = devNo;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public int getLockNum() {
        return lockNum;
    }

    public void setLockNum(int lockNum) {
        this.lockNum = lockNum;
    }

    /**
     * Returns an empty string rather than null until a setter stores something else.
     */
    public String getAlarmOccurTime() {
        return alarmOccurTime;
    }

    public void setAlarmOccurTime(String alarmOccurTime) {
        this.alarmOccurTime = alarmOccurTime;
    }

    /**
     * Starts as an empty string, so callers get "" rather than null until a call id is set.
     */
    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }
}
