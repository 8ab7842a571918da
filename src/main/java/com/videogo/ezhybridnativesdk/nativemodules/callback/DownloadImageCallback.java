/*
 * Lets a host's image download answer JS through the wrapped React Native Callback. Success sends
 * a map whose only key is "path" through the inherited success; failures go through the inherited
 * fail.
 */
package com.videogo.ezhybridnativesdk.nativemodules.callback;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.WritableMap;
import com.videogo.ezhybridnativesdk.nativemodules.baseclass.ReactMethodCallback;

/**
 * Answers JS's downloadImage: the saved file's path, or a failure.
 */
public class DownloadImageCallback extends ReactMethodCallback {
    public DownloadImageCallback(Callback callback) {
        super(callback);
    }

    public void success(String path) {
        WritableMap map = Arguments.createMap();
        // ReactUtilModule passes the saved file's absolute path here.
        map.putString("path", path);
        success(map);
    }
}
