/*
 * Declares screen-orientation control and native navigation routing, and both are given the
 * current Activity to act on.
 */
package com.videogo.ezhybridnativesdk.nativemodules.interfaces;

import android.app.Activity;

public interface UIControllerModuleInterface {
    void setShouldAutorotate(String orientation, Boolean keep, Activity activity);

    void nativeRouterHandler(Activity activity, String nav, String param);
}
