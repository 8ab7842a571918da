package com.videogo.pre.http.bean.isapi.constant;

/**
 * A zone's status as the hub names it.
 */
public enum ZoneStatus {
    /**
     * The constant name is not the hub's word, so compare getStatus(), not name().
     */
    NOT_RELATED("notRelated");

    private final String status;

    ZoneStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
