/*
 * Pairs each way of putting a device on the network with a drawable and a string resource used to
 * show it; several of them share the wireless look.
 */
package com.videogo.devicemgt.add

import unnamed.R

enum class NetConfigType(iconRes:Int,definationRes:Int) {
    //一键配网
    SMART_CONFIG(R.drawable.wireless_connection_shape,R.string.add_wireless_connect),
    //二维码联网
    QRCODE_BITMAP(R.drawable.wireless_connection_shape,R.string.add_wireless_connect),

    //有线连接
    LINE_CONNECT(R.drawable.wired_connection_shape,R.string.wired_connection),
    AP_MODE(R.drawable.wireless_connection_shape,R.string.add_wireless_connect),
    OBLATIX_AP_MODE(R.drawable.wireless_connection_shape,R.string.add_wireless_connect),

    // 声波联网
    SOUND_WAVE(-1,-1),

    /**
     * These two carry -1 for both values, so no resource is set for them.
     */
    WIFI_OTHER_UNKNOWN(-1,-1);
    val iconRes:Int = iconRes;
    val definationRes:Int = definationRes
}
