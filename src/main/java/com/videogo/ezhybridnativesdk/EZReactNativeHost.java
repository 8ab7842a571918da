/*
 * Supplies React Native with its host configuration. Developer support follows the app's
 * debuggable flag, and the package list is the two built-in packages followed by any caller
 * packages. The bundle file path is the bundle-path handler's assets path with a fixed core script
 * suffix appended, and a default handler is used when none is passed.
 */
package com.videogo.ezhybridnativesdk;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.BundlePathInterface;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.BundlePathInterfaceDef;

import java.util.ArrayList;
import java.util.List;

public class EZReactNativeHost extends ReactNativeHost {
    /**
     * Appended by plain concatenation, so an assets path of "/data/x" gives
     * "/data/x/Core/core.android.js"; a trailing slash on the assets path would produce a double
     * slash.
     */
    private final String CORE_SCRIPT_PATH = "/Core/core.android.js";

    private Application mApplication = null;

    private List<ReactPackage> mBizPackages;

    private BundlePathInterface mBundlePathInterface = new BundlePathInterfaceDef();

    public EZReactNativeHost(Application application, BundlePathInterface bundlePathInterface, List<ReactPackage> bizPackages) {
        super(application);

        mApplication = application;

        if (bundlePathInterface != null) {
            mBundlePathInterface = bundlePathInterface;
        }

        mBizPackages = bizPackages;
    }

    @Override
    public boolean getUseDeveloperSupport() {
        // True only when the app is built debuggable, which turns on React Native developer
        // support.
        return (mApplication.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public List<ReactPackage> getPackages() {
        // A new list is built on every call, with the built-in packages first and then the caller
        // packages in their given order; a null caller list is simply skipped.
        List<ReactPackage> packages = new ArrayList<>();
        packages.add(new MainReactPackage());
        packages.add(new EZHybridNativePackage());
        if (mBizPackages != null) {
            packages.addAll(mBizPackages);
        }
        return packages;
    }

    @Override
    public String getJSBundleFile() {
        return mBundlePathInterface.getBundleAssetsPath() + CORE_SCRIPT_PATH;
    }

    @Override
    public String getJSMainModuleName() {
        return "index";
    }
}
