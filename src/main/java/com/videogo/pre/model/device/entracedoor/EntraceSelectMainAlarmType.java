/*
 * Lists door alarm log types, each tying a log major and minor code pair to a string resource id
 * and a drawable id. getEntraceAlarmType maps a code pair back to its constant.
 * getFilterTypeByModel picks which preset array of constants applies to a device model string.
 */
package com.videogo.pre.model.device.entracedoor;

import com.videogo.device.UniqueDeviceModel;

import unnamed.R;

public enum EntraceSelectMainAlarmType {
    OPEN_DOOR(5, 21, R.string.open_door, R.drawable.open_alarm),
    CLOSE_DOOR(5, 22, R.string.close_door, R.drawable.close_alarm),
    POWER_ON(2, 1024, R.string.device_power_on,R.drawable.electrify_alarm),
    TAMPER_ALARM(1,1028, R.string.tamper_alarm,R.drawable.tamper_alarm),
    ILLEGAL_CARD(5,9, R.string.illegal_card,R.drawable.card_alarm),
    //非法指纹
    ILLEGAL_FINGERPRINT(5,39, R.string.illegal_fingerprint,R.drawable.fingerprint_alarm),
    //wired_alarm 有线报警
    INPUT_ALARM(1,1032, R.string.alarm_input,R.drawable.input_alarm),

    OPEN_DOOR_ERROR(5, 27, R.string.device_set_door_open_error,R.drawable.open_alarm),
    OPEN_DOOR_TIMEOUT(5, 28, R.string.device_set_door_open_timeout, R.drawable.open_alarm),
    //指纹不存在
    FINGERPRINT_NOT_EXIST(5, 49, R.string.device_set_fingerprint_not_exist, R.drawable.fingerprint_alarm);

    public int logMajor;
    public int logMinor;
    public int typeName;
    public int resId;

    EntraceSelectMainAlarmType(int major, int minor, int typeName, int resId) {
        this.logMajor = major;
        this.logMinor = minor;
        this.typeName = typeName;
        this.resId = resId;
    }

    /**
     * Seven of the ten constants. It leaves out OPEN_DOOR_ERROR, OPEN_DOOR_TIMEOUT and
     * FINGERPRINT_NOT_EXIST.
     */
    public static EntraceSelectMainAlarmType[] defaults = {
            OPEN_DOOR,
            CLOSE_DOOR,
            POWER_ON,
            TAMPER_ALARM,
            ILLEGAL_CARD,
            ILLEGAL_FINGERPRINT,
            INPUT_ALARM
    };

    /**
     * K1T8003MF 型号使用的过滤条件
     */
    public static EntraceSelectMainAlarmType[] k1t8003mf = {
            OPEN_DOOR,
            OPEN_DOOR_TIMEOUT,
            OPEN_DOOR_ERROR,
            CLOSE_DOOR,
            POWER_ON,
            TAMPER_ALARM,
            ILLEGAL_CARD,
            ILLEGAL_FINGERPRINT,
            FINGERPRINT_NOT_EXIST
    };

    /**
     * Scans values() in declaration order and returns the first constant whose major and minor
     * both match, or null if none does. For example, (5, 21) gives OPEN_DOOR, while (5, 23) and
     * the swapped pair (21, 5) both give null.
     */
    public static EntraceSelectMainAlarmType getEntraceAlarmType(int major, int minor){
        for (EntraceSelectMainAlarmType type : values()) {
            if (type.logMinor == minor && type.logMajor == major){
                return type;
            }
        }
        return null;
    }

    /**
     * Models accepted by isSupportedModel get the nine-entry preset, which adds the open-door
     * error, open-door timeout and fingerprint-not-exist types but leaves out INPUT_ALARM. Any
     * other model gets the seven-entry defaults.
     */
    public static EntraceSelectMainAlarmType[] getFilterTypeByModel(String model) {
        if (UniqueDeviceModel.Companion.isSupportedModel(model)) {
            return k1t8003mf;
        }

        return defaults;
    }
}
