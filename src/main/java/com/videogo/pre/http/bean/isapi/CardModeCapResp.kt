package com.videogo.pre.http.bean.isapi

import com.google.gson.annotations.SerializedName

/**
 * The hub's card mode capability: the keypad addresses that read cards.
 */
class CardModeCapResp : BaseResponseStatusResp() {
    /**
     * The explicit name is needed for the capitalised key; null when the reply has none.
     */
    @SerializedName("CardMode")
    var cardMode: CardMode? = null

    class CardMode {
        var keypadAddress: OptionNumberListResp? = null
    }
}
