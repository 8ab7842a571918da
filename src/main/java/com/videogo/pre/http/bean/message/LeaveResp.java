/*
 * Response holder that carries a single leave record in the leave field.
 */
package com.videogo.pre.http.bean.message;

import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.model.message.LeaveInfo;

public class LeaveResp extends BaseResp {
    public  LeaveInfo leave;
}
