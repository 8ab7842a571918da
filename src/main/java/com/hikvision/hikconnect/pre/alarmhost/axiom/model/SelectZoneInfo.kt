package com.hikvision.hikconnect.pre.alarmhost.axiom.model

/**
 * A zone row of the zone picker.
 */
class SelectZoneInfo {
    var id: Int? = null
    var name: String? = null
    /**
     * Whether the row is ticked. It is false until chosen.
     */
    var checked: Boolean = false
}
