/*
 * One system fault, with a channel id, a fault type and optional ids, rendered to display text for
 * SysFault.
 */
package com.videogo.pre.http.bean.isapi;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.videogo.pre.http.bean.isapi.constant.FaultInfoEnum;

import java.util.List;

public class SysFaultItemInfo {
    public int id;//通道号
    public FaultInfoEnum info;//故障类型
    @SerializedName("List")
    public List<Id> list;

    public String generateFaultInfo(Context context) {
        if (info == null) {
            return null;
        }
        // Ids appear as stored, with no offset, so ids 3 and 7 give the type text followed by
        // [#3,#7]; with no ids only the type text is returned, and a null type yields null.
        if (list != null && list.size() > 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(context.getString(info.resId));
            builder.append("[");
            for (int i = 0; i < list.size(); i++) {
                if (i != 0) {
                    builder.append(",");
                }
                builder.append("#");
                builder.append(list.get(i).id);
            }
            builder.append("]");
            return builder.toString();
        } else {
            return context.getString(info.resId);
        }
    }
}
