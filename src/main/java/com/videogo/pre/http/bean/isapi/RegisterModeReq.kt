/*
 * Gson serializes this request with its nested RegisterMode object under the capitalized
 * "RegisterMode" key, and by default omits null fields.
 */
package com.videogo.pre.http.bean.isapi

import com.google.gson.annotations.SerializedName

class RegisterModeReq {
    @SerializedName("RegisterMode")
    var registerMode:RegisterMode?=null

    class RegisterMode{
        var wirelessRecvAddress:Int?=null
        var mode:String?=null
        var exDevType:String?=null
    }
}
