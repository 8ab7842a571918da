/*
 * BaseRespV3 response mapping string keys to gray config entries, as parsed from the body.
 */
package com.videogo.pre.http.bean.config;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;
import com.videogo.pre.model.config.GrayConfig;

import java.util.Map;

public class GrayConfigResp extends BaseRespV3 {
    public Map<String, GrayConfig> grayConfigInfos;
}
