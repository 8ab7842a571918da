package com.hikvision.hikconnect.pre.alarmhost.axiom.model

/**
 * A subsystem row: its id, arm state (an ArmWay value) and whether it has an alarm.
 */
class SubsysStatusInfo(var subsysId: Int, var armStatus: String?, var hasAlarm: Boolean)
