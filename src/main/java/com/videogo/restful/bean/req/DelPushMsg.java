/*
 * Names one pushed alarm by device serial, channelNo, alarmType and startTime. It extends BaseInfo
 * directly, so the serial is its own field and not the inherited deviceSerial that
 * MarkPushAlarmRead uses.
 */
package com.videogo.restful.bean.req;

import com.videogo.restful.bean.BaseInfo;

/**
 * A pushed alarm message to delete.
 */
public class DelPushMsg extends BaseInfo {
    private String serial;
    private int channelNo;
    private int alarmType;
    /**
     * Kept as text; no time format is checked here.
     */
    private String startTime;

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
