/*
 * Parses a capability JSON string lazily, once, and exposes four integer entries read from it
 * while the object is constructed.
 */
package com.videogo.pre.model.device.ability

import android.text.TextUtils
import org.json.JSONException
import org.json.JSONObject

class EZDeviceCapability(private val ezDeviceCapability: String?) {

    /**
     * Declared before sc, v3, v3Sec and directR because their initializers call getInt during
     * construction; empty input or malformed JSON leaves this null.
     */
    private val capabilityValues by lazy {
        try {
            return@lazy if (!TextUtils.isEmpty(ezDeviceCapability)) JSONObject(ezDeviceCapability) else null
        } catch (ex: JSONException) {
            null
        }
    }

    val sc = getInt("sc")
    val v3 = getInt("V3")
    val v3Sec = getInt("V3Sec")
    val directR = getInt("NewDirectReverse")

    private fun getString(key: String) = capabilityValues?.optString(key) ?: ""

    /**
     * Gives 0 when parsing failed or the key is absent; keys are case-sensitive, so {"V3":2} gives
     * v3 2 and sc 0.
     */
    private fun getInt(key: String) = capabilityValues?.optInt(key) ?: 0
}
