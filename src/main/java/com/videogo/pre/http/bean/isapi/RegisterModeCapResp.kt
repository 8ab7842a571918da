/*
 * Gson reads a register-mode capability reply into this class: the "RegisterModeCap" key fills
 * registerModeCap, whose three fields hold option lists.
 */
package com.videogo.pre.http.bean.isapi

import com.google.gson.annotations.SerializedName

class RegisterModeCapResp: BaseResponseStatusResp() {
    @SerializedName("RegisterModeCap")
    var registerModeCap:RegisterModeCap?=null

    class RegisterModeCap{
        var wirelessRecvAddress:OptionNumberListResp?=null
        var mode:OptionListResp?=null
        var exDevType:OptionListResp?=null
    }
}
