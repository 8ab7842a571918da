/*
 * Response status plus the status of each partition, one SubSysResp per entry.
 */
package com.videogo.pre.http.bean.isapi;

import java.util.List;

public class SubSystemResp extends BaseResponseStatusResp {
    public List<SubSysResp> SubSysList;
}
