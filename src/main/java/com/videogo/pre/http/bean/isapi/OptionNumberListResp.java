/*
 * Serializable Gson bean holding a list of integer options read from the JSON key "@opt".
 */
package com.videogo.pre.http.bean.isapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OptionNumberListResp  implements Serializable{

    private static final long serialVersionUID = 1438298632256685914L;
    @SerializedName("@opt")
    public List<Integer> opt;
}
