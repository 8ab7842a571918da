/*
 * Holds one history entry: a date string (JSON "D") and an info string (JSON "I").
 */
package com.videogo.evbeza.bean;

import com.google.gson.annotations.SerializedName;

public class PyroHistoryInfo {
    @SerializedName("D")
    public String date;
    @SerializedName("I")
    public String info;
}
