/*
 * Response holder that carries an integer agreeLabel value on the BaseResp base.
 */
package com.videogo.pre.http.bean.user;

import com.videogo.pre.http.bean.BaseResp;

public class PolicyCheckResp extends BaseResp {
    public int agreeLabel;
}
