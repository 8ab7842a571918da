package com.videogo.pre.model.device.entracedoor;

/**
 * One entry of a door alarm page (DoorAlarmInfo.logDataList). Nothing in the app reads its fields
 * yet.
 */
public class DoorAlarmDataInfo {
}
