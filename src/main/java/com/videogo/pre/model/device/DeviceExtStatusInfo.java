package com.videogo.pre.model.device;

/**
 * A device's extended status: for an entrance device, the state of its door lock as the last
 * refresh read it.
 */
public class DeviceExtStatusInfo {
    /** The refresh: 0 running, 1 read, 2 failed. */
    public int extInfoState;
    /** How long the door stays open, in seconds. */
    public int openDuration;
    /** 1 when the door opens remotely with a password. */
    public int remoteOpenStatus;
    /**
     * Like the fields above, it holds a completed read only when extInfoState is 1.
     */
    public int magneticStatus;
}
