/*
 * A plain bean for one alarm: each of its five fields has a getter and setter that store and
 * return the value as given, with no checks or conversions.
 */
package com.videogo.alarm;

/**
 * An alarm of the app's alarm log.
 */
public class AlarmLogInfo {
    /**
     * Until set, the string fields read null and the int fields read 0.
     */
    private String alarmId;
    private String deviceSerial;
    private int channelNo;
    private int alarmType;
    /**
     * The start time is kept as text; nothing here parses or orders it.
     */
    private String alarmStartTime;

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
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

    public String getAlarmStartTime() {
        return alarmStartTime;
    }

    public void setAlarmStartTime(String alarmStartTime) {
        this.alarmStartTime = alarmStartTime;
    }
}
