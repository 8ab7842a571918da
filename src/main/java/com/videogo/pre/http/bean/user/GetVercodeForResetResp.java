/*
 * Response holder that carries a phone number string on the BaseResp base.
 */
package com.videogo.pre.http.bean.user;

import com.videogo.pre.http.bean.BaseResp;

public class GetVercodeForResetResp extends BaseResp {
    public String phoneNumber;
}
