/*
 * Describes one page request through queryType, a lastTime position and pageSize; the two ints
 * read 0 until set.
 */
package com.videogo.restful.bean.req;

import com.videogo.restful.bean.BaseInfo;

/**
 * One page of the alarm list.
 */
public class GetAlarmList extends BaseInfo {
    private int queryType;
    /**
     * Text, not a date; null if no position was set.
     */
    private String lastTime;
    private int pageSize;

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
