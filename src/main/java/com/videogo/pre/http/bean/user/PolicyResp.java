/*
 * Response holder that carries a policy's title, summary and content as strings.
 */
package com.videogo.pre.http.bean.user;

import com.videogo.pre.http.bean.BaseResp;

public class PolicyResp extends BaseResp {
    public String title;
    public String summary;
    public String content;
}
