package com.hikvision.oblatix.pub.ap

/**
 * 网络配置用途
 */
enum class NetConfigPurpose {
    // 设备添加中进行网络配置
    DEVICE_ADD,
    // 设备配网
    RECONFIG_NETWORK
}
