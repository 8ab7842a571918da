/*
 * BaseRespV3 response carrying one stream server configuration object named streamServerConfig.
 */
package com.videogo.pre.http.bean.camera;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;
import com.videogo.pre.model.camera.VtmInfo;

public class VtmInfoResp extends BaseRespV3 {

    public VtmInfo streamServerConfig;
}
