/*
 * Holds process-wide static state for one React Native runtime: the Application, a host that is
 * built lazily, extra packages, and replaceable handler objects that the native modules read. init
 * stores its arguments, initializes SoLoader, then asks the host's instance manager to build the
 * React context in the background. getReactNativeHost builds the host on its first call from
 * whatever application, bundle-path handler and packages are stored at that moment, so init must
 * run before anything else asks for the host. Handlers start as the Def implementations and the
 * setters replace them; the modules copy a handler in their constructors, so a setter only reaches
 * modules created after it runs.
 */
package com.videogo.ezhybridnativesdk;

import android.app.Application;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.RCTNativeAppEventEmitter;
import com.facebook.soloader.SoLoader;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.BundlePathInterface;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.BundlePathInterfaceDef;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.LogModuleInterface;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.LogModuleInterfaceDef;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.NotificationModuleInterface;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.NotificationModuleInterfaceDef;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.PubParamsInterface;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.PubParamsInterfaceDef;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.UIControllerModuleInterface;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.UIControllerModuleInterfaceDef;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.UtilModuleInterface;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.UtilModuleInterfaceDef;

import java.util.List;

public class EZReactContextManager {

    private static Application gApplication;
    private static ReactNativeHost gReactNativeHost;
    private static List<ReactPackage> gBizPackages;

    /**
     * init overwrites this with its argument as given, so passing null leaves
     * getPubParamsInterface returning null.
     */
    private static PubParamsInterface mPubParamsInterface = new PubParamsInterfaceDef();

    /**
     * Read only when the host is first built; if init stores null here, EZReactNativeHost falls
     * back to its own default.
     */
    private static BundlePathInterface mBundlePathInterface = new BundlePathInterfaceDef();

    private static LogModuleInterface mLogModuleInterface = new LogModuleInterfaceDef();
    private static UtilModuleInterface mUtilModuleInterface = new UtilModuleInterfaceDef();
    private static UIControllerModuleInterface mUIControllerModuleInterface = new UIControllerModuleInterfaceDef();
    private static NotificationModuleInterface mNotificationModuleInterface = new NotificationModuleInterfaceDef();

    public EZReactContextManager() {

    }

    public static void init(Application application,
                            BundlePathInterface bundlePathInterface,
                            List<ReactPackage> bizPackages,
                            PubParamsInterface pubParamsInterface) {
        // These fields must be assigned before getReactNativeHost runs at the end of init, because
        // the host reads them once, at construction.
        gApplication = application;
        gBizPackages = bizPackages;
        mBundlePathInterface = bundlePathInterface;
        mPubParamsInterface = pubParamsInterface;

        //1.初始化SoLoader
        SoLoader.init(gApplication, false);

        //2.后台创建初始化RactContext
        getReactNativeHost().getReactInstanceManager().createReactContextInBackground();
    }

    public static PubParamsInterface getPubParamsInterface() {
        return mPubParamsInterface;
    }

    public static ReactNativeHost getReactNativeHost() {
        // Built once; a second init call updates the stored fields, but the existing host keeps
        // the values it was built with.
        if (gReactNativeHost == null) {
            gReactNativeHost = new EZReactNativeHost(gApplication, mBundlePathInterface, gBizPackages);
        }
        return gReactNativeHost;
    }

    public static Application getApplication() {
        return gApplication;
    }

    public static void sendEvent(String key, WritableMap writableMap) {
        // Null until the background creation started by init has produced a context, and then the
        // event is dropped without any error.
        ReactContext reactContext = getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
        if (reactContext != null)
            reactContext.getJSModule(RCTNativeAppEventEmitter.class).emit(key, writableMap);
    }


    //设置日志模块
    public static void setLogModule(LogModuleInterface logModule) {
        // Only modules constructed after this call see the new handler, because each module keeps
        // the reference it read in its constructor.
        mLogModuleInterface = logModule;
    }

    //获取日志模块
    public static LogModuleInterface getLogModuleInterface() {
        return mLogModuleInterface;
    }

    //设置工具模块
    public static void setUtilModule(UtilModuleInterface utilModule) {
        mUtilModuleInterface = utilModule;
    }

    //获取工具模块
    public static UtilModuleInterface getUtilModuleInterface() {
        return mUtilModuleInterface;
    }

    //设置UI控制器模块
    public static void setUIControllerModule(UIControllerModuleInterface uiControllerModule) {
        mUIControllerModuleInterface = uiControllerModule;
    }

    //获取UI控制器模块
    public static UIControllerModuleInterface getUIControllerModuleInterface() {
        return mUIControllerModuleInterface;
    }

    //设置通知模块
    public static void setNotificationModuleInterface(NotificationModuleInterface notificationModule) {
        // Unlike the other setters, this one carries the Interface suffix in its name, which
        // callers must match.
        mNotificationModuleInterface = notificationModule;
    }

    //获取通知模块
    public static NotificationModuleInterface getNotificationModuleInterface() {
        return mNotificationModuleInterface;
    }
}
