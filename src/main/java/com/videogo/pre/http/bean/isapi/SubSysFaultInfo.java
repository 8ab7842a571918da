/*
 * Turns one partition fault into display text: the fault type's string resource, followed by the
 * listed zones in brackets when there are any.
 */
package com.videogo.pre.http.bean.isapi;

import android.content.Context;

import com.videogo.pre.http.bean.isapi.constant.FaultTypeEnum;

import java.util.List;

public class SubSysFaultInfo {
    public int id;// 分区ID
    public FaultTypeEnum type;
    public List<ZoneListItem> ZoneList;

    public String generateFaultInfo(Context context) {
        if (type == null) {
            return null;
        }
        if (ZoneList != null && ZoneList.size() > 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(context.getString(type.resId));
            builder.append("[");
            for (int i = 0; i < ZoneList.size(); i++) {
                if (i != 0) {
                    builder.append(",");
                }
                builder.append("#");
                // Zone ids are shown one higher than stored, so zones with ids 0 and 4 give the
                // type text followed by [#1,#5]; with no zones only the type text is returned.
                builder.append(ZoneList.get(i).Zone.id + 1);
            }
            builder.append("]");
            return builder.toString();
        } else {
            return context.getString(type.resId);
        }
    }
}
