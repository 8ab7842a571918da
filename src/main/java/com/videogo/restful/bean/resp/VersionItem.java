package com.videogo.restful.bean.resp;

/**
 * A firmware version offered to a device.
 */
public class VersionItem {
    /**
     * The version text as sent; it is not parsed or compared here.
     */
    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
