/*
 * Extends BaseRespV3 with a map from string keys to DeviceWifiInfo values.
 */
package com.videogo.pre.http.bean.device.filter;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;
import com.videogo.pre.model.device.filter.DeviceWifiInfo;

import java.util.Map;

public class WifiInfoResp extends BaseRespV3 {

    public Map<String, DeviceWifiInfo> wifiInfos;
}
