/*
 * Default utility module in which QR scanning, scan-result handling, image download and opening H5
 * pages each only call the inherited defLog.
 */
package com.videogo.ezhybridnativesdk.nativemodules.interfaces;

import android.app.Activity;
import android.content.Intent;

import com.videogo.ezhybridnativesdk.nativemodules.baseclass.ModuleInterfaceDef;
import com.videogo.ezhybridnativesdk.nativemodules.callback.DownloadImageCallback;
import com.videogo.ezhybridnativesdk.nativemodules.callback.ScanQRCodeCallback;

public class UtilModuleInterfaceDef extends ModuleInterfaceDef implements UtilModuleInterface{

    @Override
    public int scanQRCode(Activity activity) {
        defLog();
        // The returned int is always 0 here, whatever the activity.
        return 0;
    }

    @Override
    public void scanQRCodeResultHandler(Activity activity, int requestCode, int resultCode, Intent data, ScanQRCodeCallback callback) {
        defLog();
    }

    @Override
    public void downloadImage(String imageUrl, Activity activity, DownloadImageCallback callback) {
        defLog();
    }

    @Override
    public void openH5(String url) {
        defLog();
    }
}
