/*
 * Pairs an alarm count with the newest alarm as an AlarmLogInfo; newAlarm stays null when none was
 * set, so check it before use.
 */
package com.videogo.restful.bean.resp;

import com.videogo.alarm.AlarmLogInfo;

/**
 * The unread alarm count and the newest alarm.
 */
public class MsgCount {
    private int alarmCount;
    private AlarmLogInfo newAlarm;

    public int getAlarmCount() {
        return alarmCount;
    }

    public void setAlarmCount(int alarmCount) {
        this.alarmCount = alarmCount;
    }

    public AlarmLogInfo getNewAlarm() {
        return newAlarm;
    }

    public void setNewAlarm(AlarmLogInfo newAlarm) {
        this.newAlarm = newAlarm;
    }
}
