/*
 * Bridges JavaScript utility calls to the UtilModuleInterface handler and carries QR scan results
 * back to JavaScript. scanQRCode stores the JavaScript callback and the request code that the
 * handler returns. The module registers itself as an activity event listener, so onActivityResult
 * can match that code and hand the result, with the callback wrapped, to the handler. Only one
 * scan is tracked at a time: each new call replaces the stored callback and code.
 */
package com.videogo.ezhybridnativesdk.nativemodules;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.videogo.ezhybridnativesdk.EZReactContextManager;
import com.videogo.ezhybridnativesdk.nativemodules.callback.DownloadImageCallback;
import com.videogo.ezhybridnativesdk.nativemodules.callback.ScanQRCodeCallback;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.UtilModuleInterface;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.UtilModuleInterfaceDef;

public class UtilModule extends ReactContextBaseJavaModule implements ActivityEventListener {

    /**
     * Stays 0 until the first scan, so a result with request code 0 that arrives before any scan
     * matches the check but is dropped, because the callback is still null.
     */
    private int mScanQRCodeRequestCode = 0;
    private Callback mScanQRCodeCallback = null;

    private UtilModuleInterface mUtilModuleInterface = new UtilModuleInterfaceDef();

    public UtilModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // This registration is what routes results from activities the handler starts back into
        // onActivityResult.
        reactContext.addActivityEventListener(this);
        mUtilModuleInterface = EZReactContextManager.getUtilModuleInterface();
    }

    @Override
    public String getName() {
        return "EZHybridNativeUtilModule";
    }

    @ReactMethod
    public void openH5(String url) {
        mUtilModuleInterface.openH5(url);
    }

    @ReactMethod
    public void downloadImage(String url, Callback successCallback) {
        // The JavaScript callback is wrapped in DownloadImageCallback before being passed on, and
        // the current activity may be null.
        DownloadImageCallback downloadImageCallback = new DownloadImageCallback(successCallback);
        Activity activity = getCurrentActivity();
        mUtilModuleInterface.downloadImage(url, activity, downloadImageCallback);
    }

    @ReactMethod
    public void scanQRCode(ReadableMap message, Callback successCallback) {
        mScanQRCodeCallback = successCallback;
        Activity activity = getCurrentActivity();
        // The handler chooses the request code, and the same code must come back in
        // onActivityResult for the result to be delivered.
        mScanQRCodeRequestCode = mUtilModuleInterface.scanQRCode(activity);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Results with any other request code are ignored here; the stored callback is not cleared
        // after use.
        if (requestCode == mScanQRCodeRequestCode) {
            if (null == mScanQRCodeCallback) {
                return;
            }
            ScanQRCodeCallback scanQRCodeCallbackModel = new ScanQRCodeCallback(mScanQRCodeCallback);
            mUtilModuleInterface.scanQRCodeResultHandler(activity, requestCode, resultCode, data, scanQRCodeCallbackModel);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
    }
}
