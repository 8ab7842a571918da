package com.videogo.evbeza.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Copied in PyroAreaBean.clone() when the area has a last-arm or last-disarm user.
 */
public class PyroLastUser implements Cloneable {
    @SerializedName("U")
    public String user; // 操作人
    @SerializedName("D")
    public String date; // 日期

    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            PyroLastUser bean = (PyroLastUser) super.clone();
            bean.user = this.user;
            bean.date = this.date;
            return bean;
        } catch (Exception e) {
            return null;
        }
    }
}
