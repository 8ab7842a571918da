/*
 * Holds the mutable settings that AP-mode network configuration needs: the device serial, codes
 * and passwords, the target Wi-Fi, AP type, purpose and activation mode, each starting from a
 * default.
 */
package com.hikvision.hikconnect.add.component.wificonfig.ap

import com.hikvision.oblatix.pub.ap.ACTIVATE_MODE
import com.hikvision.oblatix.pub.ap.AP_TYPE
import com.hikvision.oblatix.pub.ap.NetConfigPurpose

/**
 * 存储AP配网所需要的信息
 */

class ApConfigInfo{
    /**
     * 设备序列号
     */
    var deviceSerial = ""
    var verifyCode = ""
    var adminPassword = ""

    var secure: Boolean = false

    /**
     * A blank value makes ApConnectDeviceWifiActivity ask the user for a password instead of
     * connecting with a stored one.
     */
    var wifiPassword: String = ""
    var wifiSsid: String = ""
    var apType: AP_TYPE = AP_TYPE.HIK_PRIVATE

    var netConfigPurpose: NetConfigPurpose = NetConfigPurpose.DEVICE_ADD
    var activateMode: ACTIVATE_MODE = ACTIVATE_MODE.DEFAULT_MODE

    class Builder {
        private var info: ApConfigInfo = ApConfigInfo()
    }
}
