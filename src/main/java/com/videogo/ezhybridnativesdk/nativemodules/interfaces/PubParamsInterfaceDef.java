/*
 * Placeholder parameters in which every getter returns an empty string, except getHost, which
 * returns a fixed host.
 */
package com.videogo.ezhybridnativesdk.nativemodules.interfaces;

public class PubParamsInterfaceDef implements PubParamsInterface{
    public String getClientType() {
        return "";
    }

    public String getClientVersion() {
        return "";
    }

    public String getNetType() {
        return "";
    }

    public String getSessionId() {
        return "";
    }

    public String getUserPhone() {
        return "";
    }

    public String getHardCode() {
        return "";
    }
    /**
     * getHost is the only getter with a non-empty default, so callers that build addresses from it
     * still get a usable base.
     */
    @Override
    public String getHost() {
        return "https://api.example";
    }
}
