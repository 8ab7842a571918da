package com.videogo.pre.http.bean.isapi.constant;

/**
 * A wireless device's battery state as the hub names it.
 */
public enum ChargeStatus {
    /**
     * Constant names are the hub's own words, so they keep its lower case.
     */
    normal, lowBattery
}
