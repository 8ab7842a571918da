package com.videogo.camera;

import com.videogo.pre.model.camera.CameraInfo;

import java.io.Serializable;

/**
 * The app's camera: a channel of a device, read from the stored {@link CameraInfo}, with the state the
 * screens change while it is shown (its name, alarm notify, its switches) and the device's online state.
 */
public class CameraInfoEx implements Serializable {
    private final String cameraId;
    private String cameraName;
    private final String deviceSerial;
    private final int channelNo;
    private final int videoLevel;
    private final boolean online;
    private final boolean shared;
    /**
     * Public and not set by the constructor: 0 until a screen sets it.
     */
    public int forceStreamType;
    public String streamBizUrl;
    private int alarmNotify;
    /**
     * No setter here, so it stays 0.
     */
    private int alarmTimeEnable;
    private StatusInfo statusInfo;

    /** The switches of a camera that the app has loaded; the infrared light is 1 when on. */
    public static class StatusInfo implements Serializable {
        private int infraredLightStatus;

        public int getInfraredLightStatus() {
            return infraredLightStatus;
        }

        /**
         * Unboxes its Integer: a null argument throws NullPointerException.
         */
        public void setInfraredLightStatus(Integer infraredLightStatus) {
            this.infraredLightStatus = infraredLightStatus;
        }
    }

    /**
     * Copies the stored camera's values once: later changes to the CameraInfo are not seen, and a
     * new name set here stays in this object. alarmNotify starts at 0.
     */
    public CameraInfoEx(CameraInfo camera, boolean online, StatusInfo statusInfo) {
        cameraId = camera.getCameraId();
        cameraName = camera.getCameraName();
        deviceSerial = camera.getDeviceSerial();
        channelNo = camera.getChannelNo();
        videoLevel = camera.getVideoLevel();
        streamBizUrl = camera.getStreamBizUrl();
        // Only isShared 1 counts as shared; any other value is the account's own.
        shared = camera.getIsShared() == 1;
        this.online = online;
        this.statusInfo = statusInfo;
    }

    public String getCameraId() {
        return cameraId;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public int getVideoLevel() {
        return videoLevel;
    }

    /** The stream capability of the channel; none is stored for a camera yet. */
    public String getCapability() {
        return "";
    }

    public boolean isOnline() {
        return online;
    }

    /** Shared with this account by its owner. */
    public boolean isShared() {
        return shared;
    }

    public int getAlarmNotify() {
        return alarmNotify;
    }

    public void setAlarmNotify(int alarmNotify) {
        this.alarmNotify = alarmNotify;
    }

    public int getAlarmTimeEnable() {
        return alarmTimeEnable;
    }

    public StatusInfo getStatusInfo() {
        // As passed in; may be null.
        return statusInfo;
    }
}
