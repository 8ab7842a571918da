/*
 * Serializable Gson bean with a single option string under key "@opt".
 */
package com.videogo.pre.http.bean.isapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OptionResp implements Serializable{
    @SerializedName("@opt")
    public String opt;
}
