/*
 * Asks for a channel's cloud files of one fileType between startTime and endTime, one page at a
 * time through pageStart and pageSize, with the serial inherited from BaseDevInfo.
 */
package com.videogo.restful.bean.req;

/**
 * One page of a channel's cloud files in a time span.
 */
public class GetCloudFiles extends BaseDevInfo {
    private int channelNo;
    private int fileType;
    /**
     * Both times are Strings, and nothing here checks their format or that startTime comes before
     * endTime.
     */
    private String startTime;
    private String endTime;
    /**
     * All four ints read 0 until set, so an unset page size reads as 0.
     */
    private int pageStart;
    private int pageSize;

    public int getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getPageStart() {
        return pageStart;
    }

    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
