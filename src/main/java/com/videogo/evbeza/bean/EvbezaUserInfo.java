/*
 * Holds two AreaReference values read from JSON keys "SetAreas" and "UnsetAreas".
 */
package com.videogo.evbeza.bean;

import com.google.gson.annotations.SerializedName;

public class EvbezaUserInfo {
    @SerializedName("SetAreas")
    public AreaReference setAreas;
    @SerializedName("UnsetAreas")
    public AreaReference unsetAreas;
}
