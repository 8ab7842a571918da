/*
 * Response holder that carries a list of filtered alarm entries under the alarms field, on
 * BaseRespV3.
 */
package com.videogo.pre.http.bean.message;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;
import com.videogo.pre.model.message.FilterAlarmInfo;

import java.util.List;

public class FilterListResp extends BaseRespV3{

    public List<FilterAlarmInfo> alarms;

}
