/*
 * Holds one device's connection details and firmware identity in mutable fields, the form
 * DeviceUpdate.checkDeviceUpdateState takes as its argument. The constructor fills the connection
 * fields and the setters fill or change the rest; no accessor validates or transforms a value.
 */
package com.fenbevia.deviceupdate.entity;

public class DeviceInfoForUpdate {
    private int mSdkHandle;
    private int mVersionType;
    private int mHttp;
    private String mIpAddress;
    private String mFirmwareCode;
    private String mFirmwareVersion;
    private String mFirmwareBuildDate;
    private String mDeviceType;
    private String mDeviceShortSerialNo;
    private String mLongSerialNo;

    /**
     * Only the handle, HTTP value, address and long serial number are set here; mVersionType stays
     * 0 and the firmware, device type and short serial strings stay null until their setters are
     * called.
     */
    public DeviceInfoForUpdate(int sdkHandle, int http, String ipAddress, String longSerialNo)
    {
        mSdkHandle = sdkHandle;
        mHttp = http;
        mIpAddress = ipAddress;
        mLongSerialNo = longSerialNo;
    }

    public int getSdkHandle() {
        return mSdkHandle;
    }

    public void setSdkHandle(int mSdkHandle) {
        this.mSdkHandle = mSdkHandle;
    }

    public int getVersionType() {
        return mVersionType;
    }

    public void setVersionType(int mVersionType) {
        this.mVersionType = mVersionType;
    }

    /**
     * Reads mHttp, which only the constructor's http argument or setHttp writes.
     */
    public int getHttpPort() {
        return mHttp;
    }

    public void setHttp(int mHttp) {
        this.mHttp = mHttp;
    }

    public String getIpAddress() {
        return mIpAddress;
    }

    public void setIpAddress(String mIpAddress) {
        this.mIpAddress = mIpAddress;
    }

    /**
     * Returns null unless setFirmwareCode has been called, since the constructor leaves this field
     * unset.
     */
    public String getFirmwareCode() {
        return mFirmwareCode;
    }

    public void setFirmwareCode(String mFirmwareCode) {
        this.mFirmwareCode = mFirmwareCode;
    }

    public String getFirmwareVersion() {
        return mFirmwareVersion;
    }

    public void setFirmwareVersion(String mFirmwareVersion) {
        this.mFirmwareVersion = mFirmwareVersion;
    }

    public String getFirmwareBuildDate() {
        return mFirmwareBuildDate;
    }

    public void setFirmwareBuildDate(String mFirmwareBuildDate) {
        this.mFirmwareBuildDate = mFirmwareBuildDate;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(String mDeviceType) {
        this.mDeviceType = mDeviceType;
    }

    public String getDeviceShortSerialNo() {
        return mDeviceShortSerialNo;
    }

    public void setDeviceShortSerialNo(String mDeviceShortSerialNo) {
        this.mDeviceShortSerialNo = mDeviceShortSerialNo;
    }

    /**
     * Filled by the constructor, so it holds the longSerialNo passed there until setLongSerialNo
     * replaces it.
     */
    public String getLongSerialNo() {
        return mLongSerialNo;
    }

    public void setLongSerialNo(String mLongSerialNo) {
        this.mLongSerialNo = mLongSerialNo;
    }
}
