/*
 * Exposes native device-update calls through one lazily created shared instance; the static block
 * loads HCNetUtils, then deviceUpdate, when the class first initializes, so the native methods
 * bind to those libraries.
 */
package com.fenbevia.deviceupdate;

import android.util.Log;

import com.fenbevia.deviceupdate.entity.DeviceInfoForUpdate;

public class DeviceUpdate {
    static {
        System.loadLibrary("HCNetUtils");
        System.loadLibrary("deviceUpdate");
    }
    public static DeviceUpdate mInstance;
    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized DeviceUpdate getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new DeviceUpdate();
        }

        return mInstance;
    }

    public native int checkDeviceUpdateState(DeviceInfoForUpdate deviceInfo);
    public native int configServerHostName(String deviceServerHostname);
    public native int loadReflectTable(String filename);
    public native void init();
    public native void unInit();


    public void test(){
        Log.i("test","testDebug01");
    }
}
