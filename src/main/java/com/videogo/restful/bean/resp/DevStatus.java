/*
 * Holds six integer status values for a device, each through a plain getter and setter with no
 * range checks. Every field is 0 when never set, so a caller cannot tell a reported 0 from a
 * missing value.
 */
package com.videogo.restful.bean.resp;

/**
 * A device's status.
 */
public class DevStatus {
    private int defence;
    private int diskStatus;
    private int onlineStatus;
    private int privateStatus;
    /**
     * Stored as given; nothing here clamps it to a percentage range.
     */
    private int upgradeProgress;
    private int upgradeStatus;

    public int getDefence() {
        return defence;
    }

    public void setDefence(int defence) {
        this.defence = defence;
    }

    public int getDiskStatus() {
        return diskStatus;
    }

    public void setDiskStatus(int diskStatus) {
        this.diskStatus = diskStatus;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public int getPrivateStatus() {
        return privateStatus;
    }

    public void setPrivateStatus(int privateStatus) {
        this.privateStatus = privateStatus;
    }

    public int getUpgradeProgress() {
        return upgradeProgress;
    }

    public void setUpgradeProgress(int upgradeProgress) {
        this.upgradeProgress = upgradeProgress;
    }

    public int getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setUpgradeStatus(int upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }
}
