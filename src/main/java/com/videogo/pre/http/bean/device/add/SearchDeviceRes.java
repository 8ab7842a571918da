/*
 * Serializable record of a searched device: serials, category, model, versions, display name,
 * capability and count integers, and regional time settings.
 */
package com.videogo.pre.http.bean.device.add;

import java.io.Serializable;

public class SearchDeviceRes implements Serializable{

    public String fullSerial;

    public String subSerial;

    public String category;

    public String model;

    public String version;

    public String displayName;

    public String releaseVersion;

    public int supportCloud;

    public int supportWifi;

    public int userCount;

    public String defaultPicPath;

    public String verifyCode;

    public String resultCode;

    public String errorCode;

    public String devicePreUrl;

    public int availableChannelCount;
    public String supportExt;
    public String language;
    public int tzCode;
    public String timeFormat;
    public String timeZone;
    public int crossRegional;
    public int daylightSavingTime;
    public int relatedDeviceCount;
    public int status;

    /**
     * Starts at -100, so an instance whose responseCode was never assigned can be told apart from
     * one set to 0.
     */
    public int responseCode = -100;
}
