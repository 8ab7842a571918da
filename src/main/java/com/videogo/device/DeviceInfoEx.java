package com.videogo.device;

import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30;
import com.videogo.camera.CameraInfoEx;
import com.videogo.exception.HCNetSDKException;
import com.videogo.pre.model.device.DeviceExtStatusInfo;
import com.videogo.pre.model.device.DeviceInfo;
import com.videogo.pre.model.device.filter.DeviceHiddnsInfo;
import com.videogo.restful.bean.resp.DefencePlanInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The app's device: the stored {@link DeviceInfo} with its cameras, its local connection and the
 * state the screens change while it is shown (defence, its plan, the local login).
 */
public class DeviceInfoEx {
    private final DeviceInfo deviceInfo;
    private final List<CameraInfoEx> cameraList;
    private final DeviceHiddnsInfo hiddnsDeviceInfo;
    /**
     * Final and created here, so callers never get null.
     */
    private final DeviceExtStatusInfo deviceExtStatus = new DeviceExtStatusInfo();
    /**
     * Public and not set by the constructor; null until a screen sets it.
     */
    public DefencePlanInfo defencePlanInfo;
    private String localIp;
    private int localPort;
    private String loginName;
    private String loginPassword;
    private int defence;
    private int alarmSoundMode;
    private boolean upgrading;

    public DeviceInfoEx(DeviceInfo deviceInfo, List<CameraInfoEx> cameraList, String localIp, int localPort,
                        DeviceHiddnsInfo hiddnsDeviceInfo) {
        this.deviceInfo = deviceInfo;
        // Kept as given, not copied: changes to the list show in getCameraList and canSetDefence.
        this.cameraList = cameraList;
        this.localIp = localIp;
        this.localPort = localPort;
        this.hiddnsDeviceInfo = hiddnsDeviceInfo;
    }

    public String getDeviceSerial() {
        // Device fields are read from the DeviceInfo each time, not copied.
        return deviceInfo.realmGet$deviceSerial();
    }

    /** A device with a door (an access control model), whose door status is refreshed. */
    public boolean isEntranceDevice() {
        return DeviceModel.getDeviceModel(deviceInfo.realmGet$deviceType()) == DeviceModel.ENTRANCE_DOOR;
    }

    public DeviceExtStatusInfo getDeviceExtStatus() {
        return deviceExtStatus;
    }

    public List<CameraInfoEx> getCameraList() {
        return cameraList;
    }

    public int getCameraCount() {
        return cameraList.size();
    }

    /** The value of a capability key of the device ("support_defence" ...), 0 when it has none. */
    public int getSupportValue(String key) {
        try {
            // e.g. supportExt {"support_defence":1} gives 1 for that key; a missing key gives 0,
            // and malformed JSON or a null supportExt land in the catch and give 0.
            return new JSONObject(deviceInfo.realmGet$supportExt()).optInt(key);
        } catch (JSONException | NullPointerException e) {
            return 0;
        }
    }

    public boolean isDetectionSupported() {
        // Only 1 counts; 0 or any other value means unsupported.
        return getSupportValue("support_motion_detect") == 1;
    }

    /** Only the owner sets the defence: not when a camera of the device is shared with this account. */
    public boolean canSetDefence() {
        // One shared camera is enough to refuse; a device with no cameras passes.
        for (CameraInfoEx camera : cameraList) {
            if (camera.isShared()) {
                return false;
            }
        }
        return true;
    }

    public boolean isOnline() {
        // Only status 1 is online.
        return deviceInfo.realmGet$status() == 1;
    }

    public void setStatus(int status) {
        // Writes the DeviceInfo itself; on a managed Realm object this needs an open write
        // transaction.
        deviceInfo.realmSet$status(status);
    }

    public int getDefence() {
        return defence;
    }

    public void setDefence(int defence) {
        this.defence = defence;
    }

    /** 0 short warning tone, 1 long, other silent. */
    public int getAlarmSoundMode() {
        return alarmSoundMode;
    }

    public String getLocalIp() {
        return localIp;
    }

    public int getLocalPort() {
        return localPort;
    }

    public void setLocalPort(int localPort) {
        this.localPort = localPort;
    }

    public DeviceHiddnsInfo getHiddnsDeviceInfo() {
        return hiddnsDeviceInfo;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public void setUpgrading(boolean upgrading) {
        this.upgrading = upgrading;
    }

    /** Logs in to the device on the local network; returns the login id, or throws the SDK's error. */
    public int login() throws HCNetSDKException {
        HCNetSDK sdk = HCNetSDK.getInstance();
        // Uses the local address and the login set on this object; the device info the SDK fills
        // in is not kept.
        int userId = sdk.NET_DVR_Login_V30(localIp, localPort, loginName, loginPassword, new NET_DVR_DEVICEINFO_V30());
        // A negative id means failure; the SDK's last error code, offset by NET_SDK_BASE, becomes
        // the exception's code.
        if (userId < 0) {
            throw new HCNetSDKException(HCNetSDKException.NET_SDK_BASE + sdk.NET_DVR_GetLastError());
        }
        return userId;
    }
}
