/*
 * Holds alarm ids by reference: the setter keeps the caller's list, so later changes to that list
 * show here.
 */
package com.videogo.restful.bean.req;

import java.util.List;
import com.videogo.restful.bean.BaseInfo;

/**
 * Alarms to delete.
 */
public class DelAlarms extends BaseInfo {
    private List<String> alarmIds;

    public List<String> getAlarmIds() {
        return alarmIds;
    }

    public void setAlarmIds(List<String> alarmIds) {
        this.alarmIds = alarmIds;
    }
}
