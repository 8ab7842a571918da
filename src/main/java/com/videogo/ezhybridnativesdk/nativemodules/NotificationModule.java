/*
 * Lets JavaScript send a channel name to the notification handler held by EZReactContextManager,
 * which is read once when the module is constructed.
 */
package com.videogo.ezhybridnativesdk.nativemodules;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.videogo.ezhybridnativesdk.EZReactContextManager;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.NotificationModuleInterface;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.NotificationModuleInterfaceDef;

public class NotificationModule extends ReactContextBaseJavaModule {
    private NotificationModuleInterface mNotificationModuleInterface = new NotificationModuleInterfaceDef();

    public NotificationModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // A later call to setNotificationModuleInterface does not affect this instance.
        mNotificationModuleInterface = EZReactContextManager.getNotificationModuleInterface();
    }

    @Override
    public String getName() {
        return "EZHybridNativeNotificationModule";
    }

    @ReactMethod
    public void sendNotification(String channel) {
        // The channel string is the only data sent; interpreting it is left to the handler.
        mNotificationModuleInterface.notificationHandler(channel);
    }
}
