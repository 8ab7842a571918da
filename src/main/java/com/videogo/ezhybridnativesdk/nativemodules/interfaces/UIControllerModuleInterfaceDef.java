/*
 * Default UI controller whose methods do nothing with their arguments.
 */
package com.videogo.ezhybridnativesdk.nativemodules.interfaces;

import android.app.Activity;

import com.videogo.ezhybridnativesdk.nativemodules.baseclass.ModuleInterfaceDef;

public class UIControllerModuleInterfaceDef extends ModuleInterfaceDef implements UIControllerModuleInterface {
    /**
     * Unlike nativeRouterHandler, this default does not even call defLog, so orientation requests
     * have no effect at all.
     */
    @Override
    public void setShouldAutorotate(String orientation, Boolean keep, Activity activity) {

    }

    @Override
    public void nativeRouterHandler(Activity activity, String routerUrl, String routerParams) {
        defLog();
    }
}
