package com.videogo.ezhybridnativesdk.nativemodules.interfaces;

/**
 * Where the host app keeps the bundles: the folder holding Core/core.android.js, with no trailing
 * slash ("assets://" for the app's assets).
 */
public interface BundlePathInterface {
    String getBundleAssetsPath();
}
