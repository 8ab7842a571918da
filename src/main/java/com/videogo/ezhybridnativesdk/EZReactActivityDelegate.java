/*
 * Adapts React Native's activity delegate to EZReactActivity. Its launch options are the
 * activity's params bundle plus session and client fields, and its React host comes from
 * EZReactContextManager. It keeps the root view it creates, so the activity can update props and
 * emit events tagged with that view. The other overrides only call through to the base class.
 */
package com.videogo.ezhybridnativesdk;

import android.os.Bundle;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.PubParamsInterface;

public class EZReactActivityDelegate extends ReactActivityDelegate {
    private EZReactActivity mEZReactActivity = null;
    /**
     * Null until createRootView runs while the app loads, so getRootView returns null before then.
     */
    private ReactRootView mRootView = null;

    public ReactRootView getRootView() {
        return mRootView;
    }

    public EZReactActivityDelegate(EZReactActivity activity, String mainComponentName) {
        super(activity, mainComponentName);

        mEZReactActivity = activity;
    }

    @Override
    public Bundle getLaunchOptions() {
        // Writes into the activity's own params bundle, not a copy, so the added keys also appear
        // in getReactParams afterwards.
        Bundle bundle = mEZReactActivity.getReactParams();
        // Each key below comes from the shared PubParamsInterface and replaces any extra of the
        // same name.
        PubParamsInterface params = EZReactContextManager.getPubParamsInterface();
        bundle.putString("host", params.getHost());
        bundle.putString("sessionId", params.getSessionId());
        bundle.putString("clientType", params.getClientType());
        bundle.putString("clientVersion", params.getClientVersion());
        bundle.putString("netType", params.getNetType());
        return bundle;
    }

    @Override
    public ReactRootView createRootView() {
        mRootView = super.createRootView();
        return mRootView;
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return EZReactContextManager.getReactNativeHost();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadApp(String appKey) {
        super.loadApp(appKey);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
