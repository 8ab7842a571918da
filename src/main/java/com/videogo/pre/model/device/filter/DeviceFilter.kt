/*
 * Names a set of filters, each with a key flag, and turns any selection of them into one
 * comma-separated string of enum names.
 */
package com.videogo.pre.model.device.filter

/**
 * key is true only for CONNECTION, STATUS, TTS and HIDDNS; every other entry takes the default
 * false.
 */
enum class DeviceFilter(val key: Boolean = false) {
    CLOUD,
    TIME_PLAN,
    CONNECTION(true),
    SWITCH,
    STATUS(true),
    WIFI,
    STATUS_EXT,
    NODISTURB,
    P2P,
    TTS(true),
    KMS,
    HIDDNS(true);

    companion object {
        @JvmField
        val NO_FILTER: Array<DeviceFilter> = emptyArray()
        @JvmStatic
        fun getFilterString(vararg filters: DeviceFilter): String {
            // Empty input, such as NO_FILTER, gives an empty string; otherwise names join in
            // argument order with no spaces, e.g. CLOUD and P2P give "CLOUD,P2P".
            return filters.takeIf { it.isNotEmpty() }?.let { array ->
                val builder = StringBuilder()
                for ((index, filter) in array.withIndex()) {
                    if (index > 0) {
                        builder.append(',')
                    }
                    builder.append(filter.name)
                }
                builder.toString()
            } ?: ""
        }

        @JvmField
        val HC_ALL_FILTER = arrayOf(TIME_PLAN, CONNECTION, SWITCH, STATUS, WIFI, NODISTURB, P2P, TTS, KMS, HIDDNS)
    }
}
