/*
 * Holds one time zone entry as a serializable value object, with plain getters and setters and no
 * checks or derived values. The constructor fills only the code, value, display name and summer
 * flag. Language, offset and the start and end rule fields keep their Java defaults (null or 0)
 * until they are set. The start and end groups mirror each other field for field: month and day
 * are ints, while week index, week day and time are strings.
 */
package com.hikvision.hikconnect.devicelist;

import java.io.Serializable;

public class TimeZoneData implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after compatible edits to the class;
     * changing it makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = -5492555134529047862L;
    private String disPlayName;
    private int endDay;
    private int endMonth;
    private String endTime;
    private String endWeekDay;
    private String endWeekIndex;
    private boolean isEnableSum;
    private String language;
    private int offsetTime;
    private int startDay;
    private int startMonth;
    private String startTime;
    private String startWeekDay;
    private String startWeekIndex;
    private int tzCode;
    private String tzValue;

    /**
     * Every argument, including a null string, is stored as given.
     */
    public TimeZoneData(int tzCode, String tzValue, String disPlayName, boolean isEnableSum) {
        this.tzCode = tzCode;
        this.tzValue = tzValue;
        this.disPlayName = disPlayName;
        this.isEnableSum = isEnableSum;
    }

    public int getTzCode() {
        return this.tzCode;
    }

    public void setTzCode(int tzCode) {
        this.tzCode = tzCode;
    }

    public String getTzValue() {
        return this.tzValue;
    }

    public void setTzValue(String tzValue) {
        this.tzValue = tzValue;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getDisPlayName() {
        return this.disPlayName;
    }

    public void setDisPlayName(String disPlayName) {
        this.disPlayName = disPlayName;
    }

    public int getOffsetTime() {
        return this.offsetTime;
    }

    public void setOffsetTime(int offsetTime) {
        this.offsetTime = offsetTime;
    }

    public int getStartMonth() {
        return this.startMonth;
    }

    public void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    public int getStartDay() {
        return this.startDay;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public String getStartWeekIndex() {
        return this.startWeekIndex;
    }

    public void setStartWeekIndex(String startWeekIndex) {
        this.startWeekIndex = startWeekIndex;
    }

    public String getStartWeekDay() {
        return this.startWeekDay;
    }

    public void setStartWeekDay(String startWeekDay) {
        this.startWeekDay = startWeekDay;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getEndMonth() {
        return this.endMonth;
    }

    public void setEndMonth(int endMonth) {
        this.endMonth = endMonth;
    }

    public int getEndDay() {
        return this.endDay;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }

    public String getEndWeekIndex() {
        return this.endWeekIndex;
    }

    public void setEndWeekIndex(String endWeekIndex) {
        this.endWeekIndex = endWeekIndex;
    }

    public String getEndWeekDay() {
        return this.endWeekDay;
    }

    public void setEndWeekDay(String endWeekDay) {
        this.endWeekDay = endWeekDay;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the summer flag given to the constructor or to the last setEnableSum call. The names
     * isEnableSum and setEnableSum follow the JavaBeans pattern for a boolean property called
     * enableSum.
     */
    public boolean isEnableSum() {
        return this.isEnableSum;
    }

    public void setEnableSum(boolean isEnableSum) {
        this.isEnableSum = isEnableSum;
    }
}
