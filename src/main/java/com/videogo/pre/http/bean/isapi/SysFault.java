/*
 * Collects the device's system faults and renders each one as a line of text through
 * SysFaultItemInfo.
 */
package com.videogo.pre.http.bean.isapi;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SysFault {
    public List<SysFaultItem> FaultList;

    /**
     * Returns an empty list when FaultList is null, and skips entries whose text is null or empty,
     * such as those with no fault type, so the result never holds blanks.
     */
    public List<String> generateFaultInfo(Context context) {
        List<String> faultInfoList = new ArrayList<>();
        if (FaultList != null) {
            for (SysFaultItem item : FaultList) {
                String faultInfo = item.Fault.generateFaultInfo(context);
                if (!TextUtils.isEmpty(faultInfo)) {
                    faultInfoList.add(faultInfo);
                }
            }
        }
        return faultInfoList;
    }
}
