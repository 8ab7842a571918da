/*
 * Response holder that carries a list of leave records under the field named leaves.
 */
package com.videogo.pre.http.bean.message;

import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.model.message.LeaveInfo;

import java.util.List;

public class LeaveListResp extends BaseResp {
    public List<LeaveInfo> leaves;
}
