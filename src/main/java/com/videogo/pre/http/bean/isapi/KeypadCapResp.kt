package com.videogo.pre.http.bean.isapi

import com.google.gson.annotations.SerializedName

/**
 * The hub's keypad capability; a hub that answers it can take keypads.
 */
class KeypadCapResp : BaseResponseStatusResp() {
    /**
     * The explicit name is needed for the capitalised key; null when the reply has none.
     */
    @SerializedName("KeypadCap")
    var keypadCap: KeypadCap? = null

    class KeypadCap {
        var id: RangeResp? = null
    }
}
