/*
 * Extends BaseResp with a map from string keys to AlarmNodisturbInfo values, which is null until
 * filled.
 */
package com.videogo.pre.http.bean.device.filter;

import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.model.device.filter.AlarmNodisturbInfo;

import java.util.Map;

public class AlarmNodisturbInfoResp extends BaseResp {

    public Map<String, AlarmNodisturbInfo> alarmNodisturbInfos;
}
