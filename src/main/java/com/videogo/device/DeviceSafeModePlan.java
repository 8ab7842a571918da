/*
 * Holds one safe-mode schedule as three plain strings: a start time, a stop time and a week. Each
 * is read and written only through its getter and setter, and no format is checked.
 */
package com.videogo.device;

/**
 * One schedule of a device's safe-mode plan.
 */
public class DeviceSafeModePlan {
    private String startTime;
    private String stopTime;
    private String week;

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

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
