/*
 * Response status plus the status of each zone, one ZoneItemResp per entry.
 */
package com.videogo.pre.http.bean.isapi;

import java.util.List;

public class ZoneResp extends BaseResponseStatusResp{
    public List<ZoneItemResp> ZoneList;
}
