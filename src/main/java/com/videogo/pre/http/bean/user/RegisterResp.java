/*
 * Response holder that carries a user name string and a session id string.
 */
package com.videogo.pre.http.bean.user;

import com.videogo.pre.http.bean.BaseResp;

public class RegisterResp extends BaseResp {
    public String userName;
    public String sessionId;
}
