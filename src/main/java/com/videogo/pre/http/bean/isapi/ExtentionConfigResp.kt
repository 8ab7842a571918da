package com.videogo.pre.http.bean.isapi

import com.google.gson.annotations.SerializedName

/**
 * The hub's extension modules ({"List":[{"ExtensionModule":{..}}]}).
 */
class ExtentionConfigResp : BaseResponseStatusResp() {
    /**
     * Null, not an empty list, when the reply has no List key.
     */
    @SerializedName("List")
    var list: List<Item>? = null

    /** One module; the same item as [ExtensionListResp], read under its Kotlin name. */
    class Item : ExtensionListResp() {
        /**
         * Reads the inherited field, so it is null for an item that came without ExtensionModule.
         */
        val extensionModule: ExtensionListResp.ExtensionModule?
            get() = ExtensionModule
    }
}
