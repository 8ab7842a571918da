/*
 * Holds a channel's cloud storage record as flat fields, each with a getter and setter and no
 * logic: nothing is checked or converted, and unset fields stay 0 or null. Times are strings
 * except currentTime, a long, and the sizes mix a long total with double used and locked amounts.
 */
package com.videogo.restful.bean.resp;

/**
 * A channel's cloud storage service.
 */
public class CloudDeviceInfo {
    private long id;
    /**
     * Together with channelNo, names the channel the record describes; the two are separate fields
     * and nothing here keeps them consistent.
     */
    private String serial;
    private int channelNo;
    private String ownerId;
    /**
     * A usage fraction such as usedSize / totalSize is computed in double, so 2.5 / 10 gives 0.25
     * with no integer truncation, while a totalSize of 0 gives Infinity or NaN instead of
     * throwing.
     */
    private long totalSize;
    private double usedSize;
    /**
     * A double like usedSize, so it can hold fractional amounts that totalSize cannot.
     */
    private double lockedSize;
    private int totalDays;
    /**
     * coverType, enable, cloudType, status, freeCloud and tryCloud are raw integers; no constants
     * in this class name their values, so any meaning lives with the code that reads them.
     */
    private int coverType;
    private int enable;
    /**
     * Create, update and expiry times, as well as firstFileDate, stay as the strings that were
     * set, unparsed, so ordering them depends on their text format.
     */
    private String createTime;
    private String updateTime;
    private String expireTime;
    private String expireDate;
    private int cloudType;
    private String serviceType;
    private String recordPlan;
    private String recordPlanDisplay;
    private int status;
    /**
     * validDate is an int while expireDate is a string, so the two can't be compared without a
     * conversion.
     */
    private int validDate;
    private String firstFileDate;
    private String uuid;
    /**
     * The only time held as a number; turning it into or out of the string times needs a format
     * this class does not define.
     */
    private long currentTime;
    private int freeCloud;
    private int tryCloud;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public double getUsedSize() {
        return usedSize;
    }

    public void setUsedSize(double usedSize) {
        this.usedSize = usedSize;
    }

    public double getLockedSize() {
        return lockedSize;
    }

    public void setLockedSize(double lockedSize) {
        this.lockedSize = lockedSize;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public int getCoverType() {
        return coverType;
    }

    public void setCoverType(int coverType) {
        this.coverType = coverType;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public int getCloudType() {
        return cloudType;
    }

    public void setCloudType(int cloudType) {
        this.cloudType = cloudType;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getRecordPlan() {
        return recordPlan;
    }

    public void setRecordPlan(String recordPlan) {
        this.recordPlan = recordPlan;
    }

    public String getRecordPlanDisplay() {
        return recordPlanDisplay;
    }

    public void setRecordPlanDisplay(String recordPlanDisplay) {
        this.recordPlanDisplay = recordPlanDisplay;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getValidDate() {
        return validDate;
    }

    public void setValidDate(int validDate) {
        this.validDate = validDate;
    }

    public String getFirstFileDate() {
        return firstFileDate;
    }

    public void setFirstFileDate(String firstFileDate) {
        this.firstFileDate = firstFileDate;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public int getFreeCloud() {
        return freeCloud;
    }

    public void setFreeCloud(int freeCloud) {
        this.freeCloud = freeCloud;
    }

    public int getTryCloud() {
        return tryCloud;
    }

    public void setTryCloud(int tryCloud) {
        this.tryCloud = tryCloud;
    }
}
