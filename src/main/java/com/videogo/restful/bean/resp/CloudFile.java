/*
 * Describes one cloud recording by an id, start and stop times kept as strings, a cloud flag and a
 * position flag string; it only stores what is set. Because the times are unparsed text, a
 * duration must be derived by parsing both in a common format.
 */
package com.videogo.restful.bean.resp;

/**
 * A recording kept in the cloud.
 */
public class CloudFile {
    private String fileId;
    private String startTime;
    private String stopTime;
    private boolean cloud;
    private String positionFlag;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public boolean isCloud() {
        return cloud;
    }

    public void setCloud(boolean cloud) {
        this.cloud = cloud;
    }

    public String getPositionFlag() {
        return positionFlag;
    }

    public void setPositionFlag(String positionFlag) {
        this.positionFlag = positionFlag;
    }
}
