/*
 * Status response listing output module states, each wrapped in OutputModListResp.
 */
package com.videogo.pre.http.bean.isapi;

import java.util.List;

public class OutputModStatusResp extends BaseResponseStatusResp {

    public List<OutputModListResp> OutputModList;

}
