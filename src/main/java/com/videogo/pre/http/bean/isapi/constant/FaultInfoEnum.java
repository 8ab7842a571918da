package com.videogo.pre.http.bean.isapi.constant;

import com.elvoro.DLIVECAM.R;

/**
 * A system fault as the hub names it, with the text that shows it.
 */
public enum FaultInfoEnum {
    /**
     * Constant names are the hub's words; resId is a string resource id, not text.
     */
    offline(R.string.fault_device_offline),
    lowBattery(R.string.fault_low_battery),
    tamper(R.string.fault_tamper);

    public final int resId;

    FaultInfoEnum(int resId) {
        this.resId = resId;
    }
}
