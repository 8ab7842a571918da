package com.videogo.ezhybridnativesdk.nativemodules.interfaces;

/**
 * Host hook for the notifications JS sends on a channel.
 */
public interface NotificationModuleInterface {
    /**
     * channel is passed through as JS sent it. No values are defined here.
     */
    void notificationHandler(String channel);
}
