package com.videogo.pre.http.bean.isapi

import com.google.gson.annotations.SerializedName

/**
 * The hub's card reader capability; a hub that answers it can take card readers.
 */
class CardReaderCapResp : BaseResponseStatusResp() {
    /**
     * The explicit name is needed for the capitalised key; null when the reply has none.
     */
    @SerializedName("CardReaderCap")
    var cardReaderCap: CardReaderCap? = null

    class CardReaderCap {
        var id: RangeResp? = null
    }
}
