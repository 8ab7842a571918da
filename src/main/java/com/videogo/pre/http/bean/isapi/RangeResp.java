/*
 * Serializable min/max bound read from the JSON keys "@min" and "@max"; both default to 0.
 */
package com.videogo.pre.http.bean.isapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RangeResp implements Serializable{
    @SerializedName("@max")
    public int max;
    @SerializedName("@min")
    public int min;
}
