/*
 * Response holder that carries an area domain string on the BaseResp base.
 */
package com.videogo.pre.http.bean.user;

import com.videogo.pre.http.bean.BaseResp;

public class SaveAreaResp extends BaseResp {
    public String areaDomain;
}
