/*
 * Serializable Gson bean holding a list of option strings read from the JSON key "@opt".
 */
package com.videogo.pre.http.bean.isapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OptionListResp implements Serializable{
    private static final long serialVersionUID = 6271751736266929694L;

    @SerializedName("@opt")
    public List<String> opt;
}
