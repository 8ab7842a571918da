/*
 * Turns the shared device list in the response into ShareDeviceInfo models. Each
 * ShareDeviceInfoResp holds its numeric values as strings. convertShareDevice copies the text
 * fields across as they are and passes the status, the mapping mode and every port through
 * stringToInteger. The result is a new list in the same order as data.
 */
package com.videogo.pre.http.bean.domain;

import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.model.domain.ShareDeviceInfo;
import com.videogo.pre.model.domain.ShareDeviceInfoResp;

import java.util.ArrayList;
import java.util.List;

public class GetShareDeviceResp extends BaseResp {
    public List<ShareDeviceInfoResp> data;

    public List<ShareDeviceInfo> convertShareDevice() {
        // Null or empty data gives null rather than an empty list, so callers must check the
        // result for null.
        if (data == null || data.size() == 0) {
            return null;
        } else {
            // One ShareDeviceInfo is built per entry, so the output has exactly data.size()
            // elements.
            List<ShareDeviceInfo> shareDeviceInfos = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                ShareDeviceInfoResp shareDeviceInfoResp = data.get(i);
                ShareDeviceInfo shareDeviceInfo = new ShareDeviceInfo();
                shareDeviceInfo.setDomain(shareDeviceInfoResp.getDomain());
                shareDeviceInfo.setSubSerial(shareDeviceInfoResp.getSubSerial());
                shareDeviceInfo.setSharer(shareDeviceInfoResp.getSharer());
                shareDeviceInfo.setShareId(shareDeviceInfoResp.getShareId());
                // Status, mapping mode and ports arrive as strings, and a blank or null value
                // becomes 0.
                shareDeviceInfo.setStatus(stringToInteger(shareDeviceInfoResp.getStatus()));
                shareDeviceInfo.setLocalIp(shareDeviceInfoResp.getLocalIp());
                shareDeviceInfo.setNatIp(shareDeviceInfoResp.getNatIp());
                shareDeviceInfo.setUpnpMappingMode(stringToInteger(shareDeviceInfoResp.getUpnpMappingMode()));
                shareDeviceInfo.setMappingHiddnsCmdPort(stringToInteger(shareDeviceInfoResp.getMappingHiddnsCmdPort()));
                shareDeviceInfo.setHiddnsHttpPort(stringToInteger(shareDeviceInfoResp.getHiddnsHttpPort()));
                shareDeviceInfo.setLocalHiddnsHttpPort(stringToInteger(shareDeviceInfoResp.getLocalHiddnsHttpPort()));
                shareDeviceInfo.setHiddnsHttpsPort(stringToInteger(shareDeviceInfoResp.getHiddnsHttpsPort()));
                shareDeviceInfo.setLocalHiddnsHttpsPort(stringToInteger(shareDeviceInfoResp.getLocalHiddnsHttpsPort()));
                shareDeviceInfo.setMappingHiddnsHttpPort(stringToInteger(shareDeviceInfoResp.getMappingHiddnsHttpPort()));
                shareDeviceInfo.setHiddnsCmdPort(stringToInteger(shareDeviceInfoResp.getHiddnsCmdPort()));
                shareDeviceInfo.setLocalHiddnsCmdPort(stringToInteger(shareDeviceInfoResp.getLocalHiddnsCmdPort()));
                shareDeviceInfo.setHiddnsRtspPort(stringToInteger(shareDeviceInfoResp.getHiddnsRtspPort()));
                shareDeviceInfo.setLocalHiddnsRtspPort(stringToInteger(shareDeviceInfoResp.getLocalHiddnsRtspPort()));
                shareDeviceInfos.add(shareDeviceInfo);
            }
            return shareDeviceInfos;
        }
    }
    /**
     * Returns 0 for null or "", and otherwise parses decimal text, so "8080" gives 8080.
     * Non-numeric text such as " 80" throws a NumberFormatException, which propagates out of
     * convertShareDevice.
     */
    public Integer stringToInteger(String str) {
        // equals is called on the literal, so a null str reaches the second test without a
        // NullPointerException and returns 0.
        if ("".equals(str) || str == null) {
            return 0;
        }
        return Integer.parseInt(str);
    }
}
