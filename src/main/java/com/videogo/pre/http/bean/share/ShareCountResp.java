/*
 * Response holder that carries one integer count on the BaseResp base.
 */
package com.videogo.pre.http.bean.share;

import com.videogo.pre.http.bean.BaseResp;

public class ShareCountResp extends BaseResp {
    public int count;
}
