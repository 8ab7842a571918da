package com.videogo.restful.bean.resp;

import com.videogo.alarm.AlarmLogInfo;

/**
 * An alarm as the server lists it: the fields of the app's alarm log entry.
 */
public class AlarmItem extends AlarmLogInfo {

    /** The alarm as the app's alarm log keeps it. */
    public AlarmLogInfo convToAlarmLogInfo() {
        // Returns this same object, not a copy, so changes show through both.
        return this;
    }
}
