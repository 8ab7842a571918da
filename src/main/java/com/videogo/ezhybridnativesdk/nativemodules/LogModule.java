/*
 * Forwards JavaScript logging calls to the log handler held by EZReactContextManager. The handler
 * is read once in the constructor and replaces the field's default. Every method passes its
 * arguments through unchanged and returns nothing to JavaScript.
 */
package com.videogo.ezhybridnativesdk.nativemodules;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.videogo.ezhybridnativesdk.EZReactContextManager;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.LogModuleInterface;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.LogModuleInterfaceDef;

public class LogModule extends ReactContextBaseJavaModule {

    /**
     * Replaced in the constructor by the manager's current handler, so a handler set later through
     * setLogModule never reaches this instance.
     */
    private LogModuleInterface mLogModuleInterface = new LogModuleInterfaceDef();

    public LogModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mLogModuleInterface = EZReactContextManager.getLogModuleInterface();
    }

    @Override
    public String getName() {
        return "EZHybridNativeLogModule";
    }

    @ReactMethod
    public void dclogAction(int pageId) {
        mLogModuleInterface.dclogAction(pageId);
    }

    @ReactMethod
    public void dclogJSON(String jsonData) {
        mLogModuleInterface.dclogJSON(jsonData);
    }

    @ReactMethod
    public void xlogAction(int logLevel, String message) {
        // logLevel arrives as a plain int; mapping it to a level is left to the handler.
        mLogModuleInterface.xlogAction(logLevel, message);
    }

    @ReactMethod
    public void sceneErrorLog(String business, String businessSubType, int errorCode, String errDesc) {
        mLogModuleInterface.sceneErrorLog(business, businessSubType, errorCode, errDesc);
    }

    @ReactMethod
    public void crashReport(String exceptionInfo, String crashErrDesc, String crashErrMsg, String crashDetailMess, String isReport) {
        // isReport arrives from JavaScript as a string and is passed on without being parsed.
        mLogModuleInterface.crashReport(exceptionInfo, crashErrDesc, crashErrMsg, crashDetailMess, isReport);
    }
}
