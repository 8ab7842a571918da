/*
 * Holds the same eighteen fields as ShareDeviceInfo, but every one is a String, so numeric values
 * such as the status and the ten ports stay text until a caller parses them. Setters store and
 * getters return values unchanged, with null for anything never set. When filled through
 * ReflectionUtils.jsonToObject, each String field takes String.valueOf of the JSON value, so a
 * JSON number 8000 arrives as the text "8000" and 1.0 as "1.0".
 */
package com.videogo.pre.model.domain;

/**
 * A device shared with the user, as the server sends it (numbers as text).
 */
public class ShareDeviceInfoResp {
    private String domain;
    private String subSerial;
    private String sharer;
    private String shareId;
    /**
     * Text such as "1"; Integer.parseInt on it throws NumberFormatException if it is null, empty
     * or not a whole number.
     */
    private String status;
    /**
     * Addresses stay plain text, as in ShareDeviceInfo.
     */
    private String localIp;
    private String natIp;
    /**
     * Kept as text though ShareDeviceInfo types it as Integer; Integer.parseInt fails on a form
     * like "1.0", so a converter has to expect it.
     */
    private String upnpMappingMode;
    /**
     * Each port field here is the textual twin of the Integer field of the same name in
     * ShareDeviceInfo.
     */
    private String mappingHiddnsCmdPort;
    private String hiddnsHttpPort;
    private String localHiddnsHttpPort;
    private String hiddnsHttpsPort;
    private String localHiddnsHttpsPort;
    private String mappingHiddnsHttpPort;
    private String hiddnsCmdPort;
    private String localHiddnsCmdPort;
    private String hiddnsRtspPort;
    private String localHiddnsRtspPort;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getSubSerial() {
        return subSerial;
    }

    public void setSubSerial(String subSerial) {
        this.subSerial = subSerial;
    }

    public String getSharer() {
        return sharer;
    }

    public void setSharer(String sharer) {
        this.sharer = sharer;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    /**
     * Returns the raw text, not a number; comparing it with == against a literal tests identity,
     * so equals is needed.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLocalIp() {
        return localIp;
    }

    public void setLocalIp(String localIp) {
        this.localIp = localIp;
    }

    public String getNatIp() {
        return natIp;
    }

    public void setNatIp(String natIp) {
        this.natIp = natIp;
    }

    public String getUpnpMappingMode() {
        return upnpMappingMode;
    }

    public void setUpnpMappingMode(String upnpMappingMode) {
        this.upnpMappingMode = upnpMappingMode;
    }

    public String getMappingHiddnsCmdPort() {
        return mappingHiddnsCmdPort;
    }

    public void setMappingHiddnsCmdPort(String mappingHiddnsCmdPort) {
        this.mappingHiddnsCmdPort = mappingHiddnsCmdPort;
    }

    /**
     * Returns null when the value was never set, since no default is filled in.
     */
    public String getHiddnsHttpPort() {
        return hiddnsHttpPort;
    }

    public void setHiddnsHttpPort(String hiddnsHttpPort) {
        this.hiddnsHttpPort = hiddnsHttpPort;
    }

    public String getLocalHiddnsHttpPort() {
        return localHiddnsHttpPort;
    }

    public void setLocalHiddnsHttpPort(String localHiddnsHttpPort) {
        this.localHiddnsHttpPort = localHiddnsHttpPort;
    }

    public String getHiddnsHttpsPort() {
        return hiddnsHttpsPort;
    }

    public void setHiddnsHttpsPort(String hiddnsHttpsPort) {
        this.hiddnsHttpsPort = hiddnsHttpsPort;
    }

    public String getLocalHiddnsHttpsPort() {
        return localHiddnsHttpsPort;
    }

    public void setLocalHiddnsHttpsPort(String localHiddnsHttpsPort) {
        this.localHiddnsHttpsPort = localHiddnsHttpsPort;
    }

    public String getMappingHiddnsHttpPort() {
        return mappingHiddnsHttpPort;
    }

    public void setMappingHiddnsHttpPort(String mappingHiddnsHttpPort) {
        this.mappingHiddnsHttpPort = mappingHiddnsHttpPort;
    }

    public String getHiddnsCmdPort() {
        return hiddnsCmdPort;
    }

    public void setHiddnsCmdPort(String hiddnsCmdPort) {
        this.hiddnsCmdPort = hiddnsCmdPort;
    }

    public String getLocalHiddnsCmdPort() {
        return localHiddnsCmdPort;
    }

    public void setLocalHiddnsCmdPort(String localHiddnsCmdPort) {
        this.localHiddnsCmdPort = localHiddnsCmdPort;
    }

    public String getHiddnsRtspPort() {
        return hiddnsRtspPort;
    }

    public void setHiddnsRtspPort(String hiddnsRtspPort) {
        this.hiddnsRtspPort = hiddnsRtspPort;
    }

    public String getLocalHiddnsRtspPort() {
        return localHiddnsRtspPort;
    }

    /**
     * Stores the text unchanged, spaces included.
     */
    public void setLocalHiddnsRtspPort(String localHiddnsRtspPort) {
        this.localHiddnsRtspPort = localHiddnsRtspPort;
    }
}
