/*
 * Holds one page of a door alarm log search: the echoed search id, the response status and its
 * text, the per-page and total match counts, and the page's entries. Accessors read and write the
 * public fields directly. isListEndPage reads only the status text to decide whether more pages
 * remain.
 */
package com.videogo.pre.model.device.entracedoor;

import android.text.TextUtils;

import java.util.List;

public class DoorAlarmInfo {
    /**
     * 搜索ID，请求中原样返回，用户连续搜索时，用户确认两次请求的搜索条件是否一致。
     */
    public String searchID;
    /**
     * 搜索结果
     */
    public String responseStatus;
    /**
     * 搜索结果描述
     */
    public String responseStatusString;
    /**
     * 单页返回的搜索结果数量
     */
    public int rumOfMatches;

    /**
     * 本次搜索的总数量
     */
    public int totalMatches;
    /**
     * 查询结果内容
     */
    public List<DoorAlarmDataInfo> logDataList;

    public String getSearchID() {
        return searchID;
    }

    public void setSearchID(String searchID) {
        this.searchID = searchID;
    }

    public String getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        this.responseStatus = responseStatus;
    }

    public String getResponseStatusString() {
        return responseStatusString;
    }

    public void setResponseStatusString(String responseStatusString) {
        this.responseStatusString = responseStatusString;
    }

    public int getRumOfMatches() {
        return rumOfMatches;
    }

    public void setRumOfMatches(int rumOfMatches) {
        this.rumOfMatches = rumOfMatches;
    }

    public int getTotalMatches() {
        return totalMatches;
    }

    public void setTotalMatches(int totalMatches) {
        this.totalMatches = totalMatches;
    }

    public List<DoorAlarmDataInfo> getLogDataList() {
        return logDataList;
    }

    public void setLogDataList(List<DoorAlarmDataInfo> logDataList) {
        this.logDataList = logDataList;
    }

    /**
     * 获取是否是最后一页
     */
    public boolean isListEndPage() {
        // Returns true unless the text is exactly MORE. For example, MORE gives false, while OK,
        // null or an empty string gives true. The compare is case-sensitive, so lowercase more
        // also counts as the last page.
        return TextUtils.isEmpty(responseStatusString) || !"MORE".equals(responseStatusString);
    }
}
