/*
 * Status response listing siren states, each wrapped in SirenListResp.
 */
package com.videogo.pre.http.bean.isapi;

import java.util.List;

public class SirenStatusResp extends BaseResponseStatusResp {
    public List<SirenListResp> SirenList;

}
