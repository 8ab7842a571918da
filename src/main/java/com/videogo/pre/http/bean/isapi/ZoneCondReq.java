/*
 * Zone search request, holding a search id, a result position, a maximum result count, a module
 * type and an optional output module number.
 */
package com.videogo.pre.http.bean.isapi;

public class ZoneCondReq {
    public ZoneCond ZoneCond;

    public static class ZoneCond {
        public String searchID;
        public int searchResultPosition;
        public int maxResults;
        public String moduleType;
        public Integer outputModuleNo;
    }
}
