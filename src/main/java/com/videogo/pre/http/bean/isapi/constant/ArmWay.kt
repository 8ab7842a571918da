package com.videogo.pre.http.bean.isapi.constant

/**
 * A subsystem's arm state as the hub names it.
 */
enum class ArmWay(val value: String) {
    /**
     * The hub's word is value, not the constant name; DISARM's is "disarming".
     */
    STAY("stay"), AWAY("away"), DISARM("disarming"), ARMING("arming")
}
