package com.hikvision.oblatix.pub.sadp

import java.io.Serializable

/**
 * A device found over SADP. isActivated is SADP's flag (0 = activated); the platform fields are 1
 * when supported / on. status: 1 = activated but its platform still off, 2 = not activated,
 * 3 = ready (activated, platform on or unsupported).
 */
class SadpDeviceInfo : Serializable {
    var fullSerialNo: String = ""
    var isActivated = 0
    var enableHCPlatform = 0
    var isOpenHCPlatform = 0
    /**
     * Follows from the flags above: e.g. isActivated 0, enableHCPlatform 1 and isOpenHCPlatform 0
     * give 1.
     */
    var status = 0
}
