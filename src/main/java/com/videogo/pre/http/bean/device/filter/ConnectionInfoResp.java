/*
 * Extends BaseRespV3 with a map from string keys to DeviceConnectionInfo1 values.
 */
package com.videogo.pre.http.bean.device.filter;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;
import com.videogo.pre.model.device.filter.DeviceConnectionInfo1;

import java.util.Map;

public class ConnectionInfoResp extends BaseRespV3 {

    public Map<String, DeviceConnectionInfo1> connectionInfos;
}
