package com.videogo.ezhybridnativesdk.nativemodules.interfaces;

import com.videogo.ezhybridnativesdk.nativemodules.baseclass.ModuleInterfaceDef;

/**
 * Default when the host handles no notifications: the call only reaches defLog.
 */
public class NotificationModuleInterfaceDef extends ModuleInterfaceDef implements NotificationModuleInterface {
    @Override
    public void notificationHandler(String channel) {
        // The channel is ignored. Only a warning naming this class is logged.
        defLog();
    }
}
