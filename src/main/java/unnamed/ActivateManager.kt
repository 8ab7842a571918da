package unnamed

import com.hikvision.sadp.SADP_DEV_LOCK_INFO
import com.hikvision.sadp.Sadp

/**
 * Activates the found device over SADP and keeps what SADP last reported: the lock info of the
 * last config call (tries left, lock time) and the flags of the last found device.
 */
class ActivateManager private constructor() {

    /**
     * The last-error reads below reflect whichever SADP call ran just before them.
     */
    val sadp: Sadp = Sadp.getInstance()

    /**
     * Each config call replaces this with a fresh struct, so retryCount and lockTime describe only
     * the latest call.
     */
    var lockInfo = SADP_DEV_LOCK_INFO()

    /** Wrong passwords the device still takes before it locks. */
    val retryCount: Int
        get() = lockInfo.byRetryTimes.toInt()

    /** Minutes the device stays locked. */
    val lockTime: Int
        get() = lockInfo.dwSurplusLockTime

    /** 1 when the device took the password as its first one, else 0 (see SADP_GetLastError). */
    fun activateDevice(serial: String?, password: String?): Int {
        // On failure the flags keep their earlier values and the reason comes from
        // SADP_GetLastError.
        if (!sadp.SADP_ActivateDevice(serial, password)) {
            return 0
        }
        // Marks the device as activated (0 = yes) and records that its password was set here.
        SADP_ISACTIVATE = 0
        SADP_ISMODIFY_PASSWORD = 1
        return 1
    }

    /**
     * Codes not listed come back as "SADP_ERROR_" followed by the number.
     */
    fun getLastErrorName(): String = when (val code = sadp.SADP_GetLastError()) {
        0 -> "SADP_NOERROR"
        Sadp.SADP_DEVICE_NOT_FOUND -> "SADP_DEVICE_NOT_FOUND"
        Sadp.SADP_LOCKED -> "SADP_LOCKED"
        Sadp.SADP_RISK_PASSWORD -> "SADP_RISK_PASSWORD"
        Sadp.SADP_DEVICE_ACTIVATED -> "SADP_DEVICE_ACTIVATED"
        Sadp.SADP_PASSWORD_ERROR -> "SADP_PASSWORD_ERROR"
        else -> "SADP_ERROR_$code"
    }

    companion object {
        /**
         * Created once, with the class, and shared by every caller.
         */
        private val INSTANCE = ActivateManager()

        /** Flags of the last found device: activated (0 = yes), password set here, platform supported and on. */
        @JvmField
        var SADP_ISACTIVATE = -1
        @JvmField
        var SADP_ISMODIFY_PASSWORD = 0
        @JvmField
        var SADP_HC_PLAFORM = -1
        @JvmField
        var SADP_HC_ENABLEPLAFORM = -1

        @JvmStatic
        fun getInstance() = INSTANCE

        /** An activation password is refused when shorter than 8 characters. */
        @JvmStatic
        fun isPasswordInvalid(password: String): Boolean = password.length < 8
    }
}
