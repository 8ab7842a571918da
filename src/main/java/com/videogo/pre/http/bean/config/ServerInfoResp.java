/*
 * BaseRespV3 response carrying one system configuration info object, typed as ServerInfo.
 */
package com.videogo.pre.http.bean.config;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;
import com.videogo.pre.model.config.ServerInfo;

public class ServerInfoResp extends BaseRespV3 {
    public ServerInfo systemConfigInfo;
}
