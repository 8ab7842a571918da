/*
 * Gives JavaScript control over native screens. It can close the current activity, open another
 * EZReactActivity for a named bundle and entry module, route to native screens through a handler,
 * and change orientation. The handler is read from EZReactContextManager when the module is
 * constructed. Navigation always acts on the activity currently attached to the React context.
 */
package com.videogo.ezhybridnativesdk.nativemodules;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.videogo.ezhybridnativesdk.EZReactActivity;
import com.videogo.ezhybridnativesdk.EZReactContextManager;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.UIControllerModuleInterface;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.UIControllerModuleInterfaceDef;

public class UIControllerModule extends ReactContextBaseJavaModule {

    private UIControllerModuleInterface mUIControllerModuleInterface = new UIControllerModuleInterfaceDef();

    public UIControllerModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mUIControllerModuleInterface = EZReactContextManager.getUIControllerModuleInterface();
    }

    @Override
    public String getName() {
        return "EZHybridNativeUIControllerModule";
    }

    @ReactMethod
    public void popNativeNavigation() {
        // Null when no activity is attached, and in that case the call does nothing.
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    //弹出新的RN界面
    @ReactMethod
    public void startReactNative(String name, String moduleName, ReadableMap extra) {
        // As in popNativeNavigation, nothing is started while no activity is attached.
        Activity activity = getCurrentActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();

        // The started activity reads the bundle and module names from the keys biz and entry;
        // putExtras runs afterwards, so keys with the same names in extra would overwrite them.
        intent.putExtra("biz", name);
        intent.putExtra("entry", moduleName);
        intent.putExtras(Arguments.toBundle(extra));
        intent.setClass(activity, EZReactActivity.class);
        activity.startActivity(intent);
    }

    //弹出新的原生交互界面
    @ReactMethod
    public void startNative(String scheme, String parameter) {
        Activity activity = getCurrentActivity();
        // The activity may be null here, and the handler receives it as it is.
        mUIControllerModuleInterface.nativeRouterHandler(activity, scheme, parameter);
    }

    @ReactMethod
    public void setShouldAutorotate(String orientation, Boolean keep) {
        Activity activity = getCurrentActivity();
        // keep is a boxed Boolean and is passed on without a null check, together with the
        // possibly null activity.
        mUIControllerModuleInterface.setShouldAutorotate(orientation, keep, activity);
    }

}
