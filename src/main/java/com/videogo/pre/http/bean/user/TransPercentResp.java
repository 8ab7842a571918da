/*
 * Response holder that carries an integer percent value on the BaseResp base.
 */
package com.videogo.pre.http.bean.user;

import com.videogo.pre.http.bean.BaseResp;

public class TransPercentResp extends BaseResp {
   public   int percent;
}
