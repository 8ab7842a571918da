/*
 * Exposes bundle loading and version lookups to JavaScript under a fixed module name. Each call is
 * passed to static BundleManager methods, together with the application context where loading is
 * involved. Version results go back through a callback as a map.
 */
package com.videogo.ezhybridnativesdk.nativemodules;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.videogo.ezhybridnativesdk.nativemodules.update.BundleInfo;

import java.util.Map;
import java.util.Set;

public class BundleModule extends ReactContextBaseJavaModule {

    public BundleModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "EZHybridNativeBundleModule";
    }

    @ReactMethod
    public void loadBizModule(String name, Promise promise) {
        // The promise is handed on to BundleManager, which is responsible for resolving or
        // rejecting it.
        BundleManager.loadBizModule(getReactApplicationContext(), name, promise);
    }

    @ReactMethod
    public void loadBizModuleWithVersion(String name, String version, String extra, Promise promise) {
        BundleManager.loadBizModule(getReactApplicationContext(), name, version, extra, promise);
    }

    @ReactMethod
    public void loadBundleSuccess(String name, String version) {
        BundleManager.loadBundleSuccess(getReactApplicationContext(), name);
    }

    @ReactMethod
    public void getBundleVersion(String name, Callback successCallback) {
        WritableMap map = Arguments.createMap();

        // When no version is known, the callback still fires, with an empty map rather than null
        // or an error.
        String version = BundleManager.getBundleVersion(name);
        if (version != null) {
            map.putString("version", version);
        }

        successCallback.invoke(map);
    }

    @ReactMethod
    public void getAllBundleVersions(Callback successCallback) {
        WritableMap map = Arguments.createMap();

        // Builds a name-to-version map; for example, entries a→1.0 and b→2.1 produce {a: "1.0", b:
        // "2.1"}, and an empty BundleInfo map yields an empty result.
        Set<Map.Entry<String, BundleInfo>> entrySet = BundleManager.getBundleInfoMap().entrySet();
        for (Map.Entry<String, BundleInfo> entry : entrySet) {
            map.putString(entry.getKey(), entry.getValue().version);
        }

        successCallback.invoke(map);
    }
}
