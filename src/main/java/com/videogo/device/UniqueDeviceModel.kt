/*
 * Lists device models the app handles one by one, each tied to an identifier string.
 * isSupportedModel checks a reported model string against the two named models. categoryModel
 * passes the identifier to DeviceModel.getDeviceModel.
 */
package com.videogo.device

import java.util.Locale

/**
 * @Classname UniqueDeviceModel
 * @Description 单一设备类型
 */
public enum class UniqueDeviceModel(private val identify: String) {

    DS_K1T8003("DS-K1T8003"),
    DS_K1T804("DS-K1T804"),
    UNKNOWN("");

    val categoryModel: DeviceModel
        get() = DeviceModel.getDeviceModel(this.identify)

    companion object {
        @JvmStatic
        fun isSupportedModel(model: String?): Boolean {
           // UNKNOWN is left out of this array, so only the two named models can make this true.
           return matchesAnyModel(
                arrayOf(
                    DS_K1T8003,
                    DS_K1T804
                ),
                model
            )
        }

        private fun matchesAnyModel(models: Array<UniqueDeviceModel>, model: String?): Boolean {
            if (model != null) {
                if (!model.isEmpty()) {
                    var i: Int = 0
                    val length: Int = models.size
                    while (i < length) {
                        // Both sides are upper-cased, so the match ignores case and works by
                        // substring: "ds-k1t804-b" becomes "DS-K1T804-B", which contains
                        // "DS-K1T804", so the method returns true.
                        if (model.uppercase(Locale.getDefault()).contains(
                                models[i].identify.uppercase(Locale.getDefault()),
                                false
                            )
                        ) {
                            return true
                        }
                        ++i
                    }
                    return false
                }
            }

            // Null and empty input both end here with false.
            return false
        }
    }
}
