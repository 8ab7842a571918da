/*
 * Extends BaseRespV3 with a map from string keys to DeviceStatusExtInfo values.
 */
package com.videogo.pre.http.bean.device.filter;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;
import com.videogo.pre.model.device.filter.DeviceStatusExtInfo;

import java.util.Map;

public class DeviceStatusExtInfoResp extends BaseRespV3 {

    public Map<String, DeviceStatusExtInfo> statusExtInfos;
}
