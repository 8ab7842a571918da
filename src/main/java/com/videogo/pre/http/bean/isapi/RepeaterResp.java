/*
 * Status response whose ConfigRepeaterInfo entries are read from the JSON key "List".
 */
package com.videogo.pre.http.bean.isapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RepeaterResp extends BaseResponseStatusResp {


    @SerializedName("List")
    public List<ConfigRepeaterInfo> list;
}
