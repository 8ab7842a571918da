package com.videogo.device;

import java.util.Locale;

/**
 * The kind of a device, told by the start of its model name.
 */
public enum DeviceModel {
    /** Access control terminals and controllers: devices with a door. */
    ENTRANCE_DOOR("DS-K1T", "DS-K2"),
    OTHER;

    private final String[] prefixes;

    DeviceModel(String... prefixes) {
        this.prefixes = prefixes;
    }

    /**
     * The first constant in declaration order with a matching prefix wins, so constant order
     * settles overlapping prefixes. Null or no match gives OTHER.
     */
    public static DeviceModel getDeviceModel(String model) {
        if (model != null) {
            // A fixed locale keeps upper-casing the same whatever the device language is.
            String name = model.toUpperCase(Locale.US);
            for (DeviceModel deviceModel : values()) {
                for (String prefix : deviceModel.prefixes) {
                    if (name.startsWith(prefix)) {
                        return deviceModel;
                    }
                }
            }
        }
        return OTHER;
    }
}
