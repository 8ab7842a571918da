/*
 * Status response listing repeater states, each wrapped in RepeaterListResp.
 */
package com.videogo.pre.http.bean.isapi;

import java.util.List;

public class RepeaterStatusResp extends BaseResponseStatusResp {


    public List<RepeaterListResp> RepeaterList;
}
