/*
 * Status response whose ConfigOutputModuleInfo entries are read from the JSON key "List".
 */
package com.videogo.pre.http.bean.isapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OutputModuleResp extends BaseResponseStatusResp {

    @SerializedName("List")
    public List<ConfigOutputModuleInfo> list;
}
