/*
 * Response status plus per-partition configuration, where each entry wraps an id, an enabled flag
 * and the list of linked zone numbers.
 */
package com.videogo.pre.http.bean.isapi;

import java.util.List;

public class SubsysConfigResp extends BaseResponseStatusResp{
    public List<SubsysConfigItem> List;

    public static class SubsysConfigItem{
        public SubsysConfigInfo SubSys;
    }

    public static class SubsysConfigInfo{
        public int id;
        public boolean enabled;
        public List<Integer> linkageZones;
    }

}
