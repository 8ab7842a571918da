/*
 * Lets a host's QR scan answer JS through the wrapped React Native Callback. Success sends a map
 * whose only key is "result" through the inherited success; failures use the inherited methods.
 */
package com.videogo.ezhybridnativesdk.nativemodules.callback;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.WritableMap;
import com.videogo.ezhybridnativesdk.nativemodules.baseclass.ReactMethodCallback;

/**
 * Answers JS's scanQRCode: the scanned text, or a failure.
 */
public class ScanQRCodeCallback extends ReactMethodCallback {
    public ScanQRCodeCallback(Callback callback) {
        super(callback);
    }

    public void success(String result) {
        WritableMap map = Arguments.createMap();
        map.putString("result", result);
        success(map);
    }
}
