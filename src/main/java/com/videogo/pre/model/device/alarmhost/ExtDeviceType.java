package com.videogo.pre.model.device.alarmhost;

import com.hikvision.hikconnect.R;

/**
 * A kind of device on an alarm hub: its name (a string resource) and its type code, the code the
 * add screen submits by (remote control 1, output module 3, repeater 4, siren 5, card reader 7,
 * keypad 8); a detector is added through the register mode and has no add call.
 */
public enum ExtDeviceType {
    /**
     * Constants are not in code order, so look a type up by getType(), never by ordinal().
     */
    Detector(R.string.ext_device_detector, 2),
    RemoteControl(R.string.ext_device_remote_control, 1),
    OutputModule(R.string.ext_device_output_module, 3),
    Repeaters(R.string.ext_device_repeater, 4),
    RadioAlarm(R.string.ext_device_siren, 5),
    CardReader(R.string.ext_device_card_reader, 7),
    KeyPad(R.string.ext_device_keypad, 8),
    /**
     * Listed for its name and code; the add screen's submitted codes named above do not include
     * it.
     */
    WirelessReceiver(R.string.wireless_receiver, 9),
    WiredSiren(R.string.ext_device_wired_siren, 10),
    Card(R.string.ext_device_card, 11),
    WiredOutputModule(R.string.ext_device_wired_output_module, 12);

    private final int name;
    private final int type;

    ExtDeviceType(int name, int type) {
        this.name = name;
        this.type = type;
    }

    /**
     * A string resource id, not text.
     */
    public int getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
