/*
 * Domain reply that carries the httpDomain, areaDomain and domain strings on top of the BaseResp
 * fields.
 */
package com.videogo.pre.http.bean.domain;

import com.videogo.pre.http.bean.BaseResp;

public class DomainResp extends BaseResp {
    public String httpDomain;
    public String areaDomain;
    public String domain;
}
