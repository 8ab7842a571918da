/*
 * Subsystem fault holder that turns its fault list into display strings.
 */
package com.videogo.pre.http.bean.isapi;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SubSysFault {

    public int id;
    public String name;
    public boolean armWithFault = true;

    public List<FaultListItem> FaultList;

    /**
     * 生成故障信息
     */
    public List<String> generateFaultInfo(Context context) {
        // Collects one string per FaultListItem through Fault.generateFaultInfo, skipping null or
        // empty results; a null FaultList yields an empty list, never null.
        List<String> subSysFaults = new ArrayList<>();
        if (FaultList != null) {
            for (FaultListItem faultListItem : FaultList) {
                // Each item needs a non-null Fault, or this call throws NullPointerException.
                String info = faultListItem.Fault.generateFaultInfo(context);
                if (!TextUtils.isEmpty(info)) {
                    subSysFaults.add(info);
                }
            }
        }
        return subSysFaults;
    }
}
