/*
 * Wraps a React Native Callback so that native code reports back to JavaScript as one map holding
 * an integer code, a description and a data map. success sends code 1, and fail sends the caller's
 * code with an empty data map.
 */
package com.videogo.ezhybridnativesdk.nativemodules.baseclass;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.WritableMap;

public class ReactMethodCallback {
    /**
     * When this is null, both methods build the map and then drop it without calling anything.
     */
    Callback mRctCallback = null;
    public ReactMethodCallback(Callback callback){
        mRctCallback = callback;
    }
    protected void success( WritableMap map ) {
        WritableMap callback = Arguments.createMap();
        callback.putInt("code", 1);
        callback.putString("des", "成功");
        callback.putMap("data", map);

        if(null != mRctCallback){
            // Each wrapper should report only once, because a React Native callback may be invoked
            // a single time.
            mRctCallback.invoke(callback);
        }
    }

    public void fail(int code, String des) {
        WritableMap error = Arguments.createMap();
        error.putInt("code", code);//错误码
        error.putString("des", des);//错误描述
        // An empty map instead of null keeps data present, so JavaScript reads the result the same
        // way on both paths.
        error.putMap("data", Arguments.createMap());

        if(null != mRctCallback){
            mRctCallback.invoke(error);
        }
    }
}
