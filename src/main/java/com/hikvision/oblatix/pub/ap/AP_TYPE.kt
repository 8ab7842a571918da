package com.hikvision.oblatix.pub.ap

/**
 * AP热点类型
 */
enum class AP_TYPE {
    /**
     * Hotspot run by the device's own private protocol.
     */
    HIK_PRIVATE,//私有热点
    NET_SDK_TRANS // NetSdk透传热点模式
}
