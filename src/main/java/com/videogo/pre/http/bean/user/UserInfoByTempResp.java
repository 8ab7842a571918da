/*
 * Response holder that carries a single username string on the BaseResp base.
 */
package com.videogo.pre.http.bean.user;

import com.videogo.pre.http.bean.BaseResp;

public class UserInfoByTempResp extends BaseResp {
    public String username;
}
