/*
 * Response carrying a P2P secret, a ticket string and an expiry time held as a long.
 */
package com.videogo.pre.http.bean.config;

import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.model.config.P2PSecret;

public class P2PConfigInfoResp extends BaseResp {
    public P2PSecret secret;
    public String ticket;
    public long expireTime;
}
