/*
 * Output switch request; switch is a Java keyword, so sch maps to JSON "switch" and list to
 * "List".
 */
package com.videogo.pre.http.bean.isapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OutputCtrlReq {

    /**
     * switch : on
     * List : [{"id":1},{"id":2}]
     */

    @SerializedName("switch")
    public String sch;
    @SerializedName("List")
    public List<OutputCtrlIdReq> list;
}
