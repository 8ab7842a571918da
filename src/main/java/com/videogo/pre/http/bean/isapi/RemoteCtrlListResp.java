/*
 * Status response whose ConfigRemoteCtrlInfo entries are read from the JSON key "List".
 */
package com.videogo.pre.http.bean.isapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemoteCtrlListResp extends BaseResponseStatusResp {

    @SerializedName("List")
    public List<ConfigRemoteCtrlInfo> list;
}
