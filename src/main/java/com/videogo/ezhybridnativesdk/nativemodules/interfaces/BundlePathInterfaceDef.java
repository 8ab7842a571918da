package com.videogo.ezhybridnativesdk.nativemodules.interfaces;

/**
 * Default bundle path: the bundles shipped in the app's assets.
 */
public class BundlePathInterfaceDef implements BundlePathInterface {
    @Override
    public String getBundleAssetsPath() {
        // The same folder ReactPubParams falls back to when Core has no downloaded copy.
        return "assets://bundle_android";
    }
}
