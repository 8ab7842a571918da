/*
 * Extends BaseRespV3 with a map from string keys to DeviceStatusInfo values.
 */
package com.videogo.pre.http.bean.device.filter;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;
import com.videogo.pre.model.device.filter.DeviceStatusInfo;

import java.util.Map;

public class DeviceStatusInfoResp extends BaseRespV3 {

    public Map<String, DeviceStatusInfo> statusInfos;

}
