package com.hikvision.netsdk;

/** Stand-in for the device SDK's login reply record (what the device tells of itself); the app reads none of it. */
public class NET_DVR_DEVICEINFO_V30 {
}
