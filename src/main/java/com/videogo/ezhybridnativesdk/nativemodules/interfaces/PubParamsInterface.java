/*
 * Supplies public request parameters as strings: client type and version, network type, session,
 * user phone, hardware code and host.
 */
package com.videogo.ezhybridnativesdk.nativemodules.interfaces;

public interface PubParamsInterface {
    String getClientType();
    String getClientVersion();
    String getNetType();
    String getSessionId();
    String getUserPhone();
    String getHardCode();
    String getHost();
}
