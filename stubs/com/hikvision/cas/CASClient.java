package com.hikvision.cas;

import com.hikvision.netsdk.StandInDevice;

/**
 * Stand-in for the device maker's CAS client, which carries the app's commands to a device through
 * the cloud: it hands them to the device that {@link StandInDevice} plays on this machine. Only the
 * defence command and the last error are here.
 */
public class CASClient {
    /** Last error: the device is offline or not reached. */
    static final int ERROR_DEVICE_OFFLINE = 121;

    private static final CASClient INSTANCE = new CASClient();
    private int lastError;

    public static CASClient getInstance() {
        return INSTANCE;
    }

    public synchronized int getLastError() {
        return lastError;
    }

    /** Arms (state 1) or disarms (0) the device of that serial; false when it is offline. */
    public synchronized boolean setDeviceDefence(String deviceSerial, int single, String mode, int state) {
        if (!StandInDevice.get().setDefence(deviceSerial, state)) {
            lastError = ERROR_DEVICE_OFFLINE;
            return false;
        }
        return true;
    }
}
