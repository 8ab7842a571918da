/*
 * Extends BaseResp with a map from string keys to lists of SwitchStatusInfo entries.
 */
package com.videogo.pre.http.bean.device.filter;

import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.model.device.filter.SwitchStatusInfo;

import java.util.List;
import java.util.Map;

public class SwitchStatusInfoResp extends BaseResp {

    public Map<String, List<SwitchStatusInfo>> switchStatusInfos;

}
