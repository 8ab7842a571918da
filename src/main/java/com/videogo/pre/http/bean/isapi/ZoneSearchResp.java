/*
 * Response to a zone search, holding the search id, the total and returned match counts, a status
 * string and the matching zone statuses.
 */
package com.videogo.pre.http.bean.isapi;

import java.util.List;

public class ZoneSearchResp extends BaseResponseStatusResp {
    public ZoneSearch ZoneSearch;

    public static class ZoneSearch {
        public String searchID;
        public String responseStatusStrg;
        public int totalMatches;
        public int numOfMatches;
        public List<ZoneItemResp> ZoneList;
    }
}
