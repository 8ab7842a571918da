/*
 * Response body for a device search, adding the found device's details to the shared version-3
 * response fields.
 */
package com.videogo.pre.http.bean.device.operate;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;
import com.videogo.pre.model.device.add.SearchDeviceInfo;

/**
 * Parsed as JSON.
 */
public class SearchDeviceResp extends BaseRespV3 {

    /**
     * 设备信息
     */
    public SearchDeviceInfo searchDeviceInfo;

}
