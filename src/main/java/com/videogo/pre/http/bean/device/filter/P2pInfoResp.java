/*
 * Extends BaseResp with a map from string keys to lists of P2pInfo.
 */
package com.videogo.pre.http.bean.device.filter;

import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.model.device.filter.P2pInfo;

import java.util.List;
import java.util.Map;

public class P2pInfoResp extends BaseResp {

    public Map<String, List<P2pInfo>> p2pInfos;
}
