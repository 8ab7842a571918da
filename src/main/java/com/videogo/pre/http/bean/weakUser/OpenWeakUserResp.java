/*
 * Response holder that carries an integer weakUserAvailable value on the BaseResp base.
 */
package com.videogo.pre.http.bean.weakUser;

import com.videogo.pre.http.bean.BaseResp;

public class OpenWeakUserResp extends BaseResp {
    public int weakUserAvailable;
}
