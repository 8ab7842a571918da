package com.hikvision.netsdk;

/** Stand-in for the device SDK's time struct (fields as the app sets and reads them; month 1 to 12). */
public class NET_DVR_TIME {
    public int dwYear;
    public int dwMonth;
    public int dwDay;
    public int dwHour;
    public int dwMinute;
    public int dwSecond;

    /** yyyyMMddHHmmss as one number, so two times compare in order. */
    long stamp() {
        return ((((dwYear * 100L + dwMonth) * 100 + dwDay) * 100 + dwHour) * 100 + dwMinute) * 100 + dwSecond;
    }

    void copyFrom(NET_DVR_TIME other) {
        dwYear = other.dwYear;
        dwMonth = other.dwMonth;
        dwDay = other.dwDay;
        dwHour = other.dwHour;
        dwMinute = other.dwMinute;
        dwSecond = other.dwSecond;
    }
}
