/*
 * Response status plus the partition timing entries, which Gson reads from the key List into the
 * lowercase field.
 */
package com.videogo.pre.http.bean.isapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubSysTimeResp extends BaseResponseStatusResp{
    @SerializedName("List")
    public List<ConfigSubSysTimeInfo> list;
}
