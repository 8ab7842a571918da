package com.hikvision.hikconnect.pre.alarmhost.axiom.model

/**
 * A wireless receiver or a keypad a device can be added through, by its address.
 */
data class WirelessRecvInfo(var type: Int = TYPE_WIRELESS_RECV, var address: Int = 0) {
    companion object {
        /**
         * A receiver at address 0 by default.
         */
        const val TYPE_WIRELESS_RECV = 1
        const val TYPE_KEY_PAD = 2
    }
}
