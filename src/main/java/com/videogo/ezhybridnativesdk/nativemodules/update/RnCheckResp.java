package com.videogo.ezhybridnativesdk.nativemodules.update;

import java.util.List;

/**
 * Answer of the bundle check: one entry a biz, valid for maxage seconds.
 */
public class RnCheckResp extends BaseRespV3 {
    /**
     * Gson fills these by name from the response. Missing fields stay null or 0.
     */
    public List<BidInfo> data;
    public int maxage;
}
