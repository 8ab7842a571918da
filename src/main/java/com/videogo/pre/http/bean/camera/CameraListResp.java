/*
 * Response extending BaseRespV3 that carries a list of camera info entries.
 */
package com.videogo.pre.http.bean.camera;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;
import com.videogo.pre.model.camera.CameraInfo;

import java.util.List;

public class CameraListResp extends BaseRespV3 {
    public List<CameraInfo> cameraInfos;
}
