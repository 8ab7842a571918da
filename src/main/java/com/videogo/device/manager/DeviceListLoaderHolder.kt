/*
 * Holds a selection index, starting at no position, and a string-to-integer map.
 */
package com.videogo.device.manager

import android.widget.AdapterView

/**
 * 设备列表选择 辅助类
 */
class DeviceListLoaderHolder {
    private var selectedIndex: Int = AdapterView.INVALID_POSITION

    private var valueMap: HashMap<String?, Int?> = HashMap()
}
