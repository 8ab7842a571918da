/*
 * Bundles one page of AlarmItem entries with recvCount and totalCount. The counts are ints that
 * read 0 until set, and the list reads null.
 */
package com.videogo.restful.bean.resp;

import java.util.List;

/**
 * One page of the alarm list, with the counts.
 */
public class AlarmData {
    private int recvCount;
    private int totalCount;
    /**
     * Kept by reference, since the setter does not copy the caller's list.
     */
    private List<AlarmItem> alarmItems;

    public int getRecvCount() {
        return recvCount;
    }

    public void setRecvCount(int recvCount) {
        this.recvCount = recvCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<AlarmItem> getAlarmItems() {
        return alarmItems;
    }

    public void setAlarmItems(List<AlarmItem> alarmItems) {
        this.alarmItems = alarmItems;
    }
}
