/*
 * Registers this SDK's native modules with React Native. createNativeModules builds one new
 * instance of each of five modules, each bound to the given context, and the package supplies no
 * custom view managers.
 */
package com.videogo.ezhybridnativesdk;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.videogo.ezhybridnativesdk.nativemodules.BundleModule;
import com.videogo.ezhybridnativesdk.nativemodules.LogModule;
import com.videogo.ezhybridnativesdk.nativemodules.NotificationModule;
import com.videogo.ezhybridnativesdk.nativemodules.UIControllerModule;
import com.videogo.ezhybridnativesdk.nativemodules.UtilModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EZHybridNativePackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext aReactApplicationContext) {
        // Each call builds a new list and new module instances, so separate calls share no module
        // objects.
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new UIControllerModule(aReactApplicationContext));
        modules.add(new BundleModule(aReactApplicationContext));
        modules.add(new NotificationModule(aReactApplicationContext));
        modules.add(new LogModule(aReactApplicationContext));
        modules.add(new UtilModule(aReactApplicationContext));
        return modules;
    }
    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Returns an immutable empty list, so callers cannot add view managers to it.
        return Collections.emptyList();
    }
}
