package com.videogo.ezhybridnativesdk.nativemodules.interfaces;

import android.app.Activity;
import android.content.Intent;

import com.videogo.ezhybridnativesdk.nativemodules.callback.DownloadImageCallback;
import com.videogo.ezhybridnativesdk.nativemodules.callback.ScanQRCodeCallback;

/**
 * Host hooks for the utilities JS asks for; scanQRCode returns the request code its result will
 * come back with.
 */
public interface UtilModuleInterface {
    /**
     * The returned code is what scanQRCodeResultHandler later receives as requestCode.
     */
    int scanQRCode(Activity activity);

    void scanQRCodeResultHandler(Activity activity, int requestCode, int resultCode, Intent data, ScanQRCodeCallback callback);

    /**
     * Report the saved file's path, or a failure, through the callback.
     */
    void downloadImage(String imageUrl, Activity activity, DownloadImageCallback callback);

    void openH5(String url);
}
