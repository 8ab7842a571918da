/*
 * Names one pushed alarm by the inherited device serial, channelNo, alarmType and alarmStartTime,
 * the same four parts that DelPushMsg holds under other names.
 */
package com.videogo.restful.bean.req;

/**
 * A pushed alarm to mark read.
 */
public class MarkPushAlarmRead extends BaseDevInfo {
    private int channelNo;
    private int alarmType;
    /**
     * Text as stored, with no format check.
     */
    private String alarmStartTime;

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

    public String getAlarmStartTime() {
        return alarmStartTime;
    }

    public void setAlarmStartTime(String alarmStartTime) {
        this.alarmStartTime = alarmStartTime;
    }
}
