/*
 * Extends BaseRespV3 with a map from string keys to DeviceHiddnsInfo values.
 */
package com.videogo.pre.http.bean.device.filter;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;
import com.videogo.pre.model.device.filter.DeviceHiddnsInfo;

import java.util.Map;

public class HiddnsInfoResp extends BaseRespV3 {

    public Map<String, DeviceHiddnsInfo> hiddnsInfos;
}
