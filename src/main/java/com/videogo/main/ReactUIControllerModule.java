package com.videogo.main;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.videogo.constant.Constant;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.UIControllerModuleInterface;

/**
 * The app's answer to a React screen's orientation and native-page requests.
 */
public class ReactUIControllerModule implements UIControllerModuleInterface {

    /**
     * Turns the screen to "landscape" (following the sensor) or portrait, and keeps the choice in
     * {@link Constant#isLandscape}, which {@link ReactExtendsLifecycleCallbacks} applies to each
     * React screen it creates.
     */
    @Override
    public void setShouldAutorotate(String orientation, Boolean keep, Activity activity) {
        // Any value but "landscape", in any case and including null, means portrait.
        Constant.isLandscape = "landscape".equalsIgnoreCase(orientation);
        if (activity != null) {
            // Without an activity only the flag changes, and the next React screen created picks
            // it up.
            activity.setRequestedOrientation(Constant.isLandscape
                    ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Opens the native page routed at nav, with the parameter as its "param" extra. */
    @Override
    public void nativeRouterHandler(Activity activity, String nav, String param) {
        // A request code of -1 starts the page without waiting for a result back.
        ARouter.getInstance().build(nav).withString("param", param).navigation(activity, -1);
    }
}
