/*
 * Response holder for a login result with tk, a user id, an area domain and nested login info.
 */
package com.videogo.pre.http.bean.user;

import com.google.gson.annotations.SerializedName;
import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.model.user.LoginInfo;

public class LoginResp extends BaseResp {
    public String tk;
    public String userId;
    public String areaDomain;
    /**
     * Gson fills loginInfo from the JSON key loginResp rather than from the field name.
     */
    @SerializedName("loginResp")
    public LoginInfo loginInfo;
}
