/*
 * Holds one shared device's record as typed values: six text fields naming the device, the share
 * and its addresses, and twelve Integer fields for the status, the mapping mode and ten port
 * numbers. ShareDeviceInfoResp carries the same eighteen field names, each as a String. Each
 * setter stores its argument unchanged and each getter returns it, so there is no validation,
 * parsing or default beyond null. The Integers are boxed, so a value never set reads back as null
 * rather than 0, which lets a caller tell a missing port from port 0.
 */
package com.videogo.pre.model.domain;

/**
 * A device shared with the user.
 */
public class ShareDeviceInfo {
    private String domain;
    private String subSerial;
    private String sharer;
    private String shareId;
    /**
     * Boxed so that an absent status stays null; its numeric codes are not defined in this class.
     */
    private Integer status;
    /**
     * localIp and natIp are kept as plain strings; no address format is checked here.
     */
    private String localIp;
    private String natIp;
    /**
     * Stored as an Integer like the ports, though it is a mode rather than a port.
     */
    private Integer upnpMappingMode;
    /**
     * Cmd and http ports come in three forms here (plain, local and mapping), while https and rtsp
     * have only plain and local.
     */
    private Integer mappingHiddnsCmdPort;
    private Integer hiddnsHttpPort;
    private Integer localHiddnsHttpPort;
    private Integer hiddnsHttpsPort;
    private Integer localHiddnsHttpsPort;
    private Integer mappingHiddnsHttpPort;
    private Integer hiddnsCmdPort;
    private Integer localHiddnsCmdPort;
    private Integer hiddnsRtspPort;
    private Integer localHiddnsRtspPort;

    public String getDomain() {
        return domain;
    }

    /**
     * Setters do no trimming or checks, so an empty domain is stored as is.
     */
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
     * Returns null when no status was set, and unboxing that into an int throws
     * NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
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

    public Integer getUpnpMappingMode() {
        return upnpMappingMode;
    }

    public void setUpnpMappingMode(Integer upnpMappingMode) {
        this.upnpMappingMode = upnpMappingMode;
    }

    public Integer getMappingHiddnsCmdPort() {
        return mappingHiddnsCmdPort;
    }

    public void setMappingHiddnsCmdPort(Integer mappingHiddnsCmdPort) {
        this.mappingHiddnsCmdPort = mappingHiddnsCmdPort;
    }

    /**
     * Any port getter may return null, so check before unboxing.
     */
    public Integer getHiddnsHttpPort() {
        return hiddnsHttpPort;
    }

    public void setHiddnsHttpPort(Integer hiddnsHttpPort) {
        this.hiddnsHttpPort = hiddnsHttpPort;
    }

    public Integer getLocalHiddnsHttpPort() {
        return localHiddnsHttpPort;
    }

    public void setLocalHiddnsHttpPort(Integer localHiddnsHttpPort) {
        this.localHiddnsHttpPort = localHiddnsHttpPort;
    }

    public Integer getHiddnsHttpsPort() {
        return hiddnsHttpsPort;
    }

    public void setHiddnsHttpsPort(Integer hiddnsHttpsPort) {
        this.hiddnsHttpsPort = hiddnsHttpsPort;
    }

    public Integer getLocalHiddnsHttpsPort() {
        return localHiddnsHttpsPort;
    }

    public void setLocalHiddnsHttpsPort(Integer localHiddnsHttpsPort) {
        this.localHiddnsHttpsPort = localHiddnsHttpsPort;
    }

    public Integer getMappingHiddnsHttpPort() {
        return mappingHiddnsHttpPort;
    }

    public void setMappingHiddnsHttpPort(Integer mappingHiddnsHttpPort) {
        this.mappingHiddnsHttpPort = mappingHiddnsHttpPort;
    }

    public Integer getHiddnsCmdPort() {
        return hiddnsCmdPort;
    }

    public void setHiddnsCmdPort(Integer hiddnsCmdPort) {
        this.hiddnsCmdPort = hiddnsCmdPort;
    }

    public Integer getLocalHiddnsCmdPort() {
        return localHiddnsCmdPort;
    }

    public void setLocalHiddnsCmdPort(Integer localHiddnsCmdPort) {
        this.localHiddnsCmdPort = localHiddnsCmdPort;
    }

    public Integer getHiddnsRtspPort() {
        return hiddnsRtspPort;
    }

    public void setHiddnsRtspPort(Integer hiddnsRtspPort) {
        this.hiddnsRtspPort = hiddnsRtspPort;
    }

    public Integer getLocalHiddnsRtspPort() {
        return localHiddnsRtspPort;
    }

    public void setLocalHiddnsRtspPort(Integer localHiddnsRtspPort) {
        this.localHiddnsRtspPort = localHiddnsRtspPort;
    }
}
