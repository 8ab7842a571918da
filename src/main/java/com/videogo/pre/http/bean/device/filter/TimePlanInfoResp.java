/*
 * Extends BaseRespV3 with a map from string keys to lists of TimePlanInfo entries.
 */
package com.videogo.pre.http.bean.device.filter;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;
import com.videogo.pre.model.device.filter.timeplan.TimePlanInfo;

import java.util.List;
import java.util.Map;

public class TimePlanInfoResp extends BaseRespV3 {

    public Map<String, List<TimePlanInfo>> timePlanInfos;
}
