package com.videogo.pre.http.bean.isapi.constant;

import com.elvoro.DLIVECAM.R;

/**
 * A subsystem fault as the hub names it, with the text that shows it.
 */
public enum FaultTypeEnum {
    zoneOffline(R.string.fault_zone_offline),
    /**
     * Reuses the low battery and tamper texts of the system faults.
     */
    zoneLowBattery(R.string.fault_low_battery),
    zoneTamper(R.string.fault_tamper);

    public final int resId;

    FaultTypeEnum(int resId) {
        this.resId = resId;
    }
}
