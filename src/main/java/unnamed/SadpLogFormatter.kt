/*
 * Builds a one-line log string from a device info's full serial, status, activation flag and
 * platform flags.
 */
package unnamed

import com.hikvision.oblatix.pub.sadp.SadpDeviceInfo

object SadpLogFormatter {
    @JvmStatic
    fun format(info: SadpDeviceInfo): String =
        "SADP device ${info.fullSerialNo}: status=${info.status} isActivated=${info.isActivated} " +
            "enableHCPlatform=${info.enableHCPlatform} isOpenHCPlatform=${info.isOpenHCPlatform}"
}
