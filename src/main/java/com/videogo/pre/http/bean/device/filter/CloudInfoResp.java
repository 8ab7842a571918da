/*
 * Extends BaseResp with a map from string keys to lists of CloudInfo.
 */
package com.videogo.pre.http.bean.device.filter;

import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.model.device.filter.CloudInfo;

import java.util.List;
import java.util.Map;

public class CloudInfoResp extends BaseResp {

    public Map<String, List<CloudInfo>> cloudInfos;
}
