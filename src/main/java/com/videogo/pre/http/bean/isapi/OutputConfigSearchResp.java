/*
 * Status response for an output configuration search: OutputSearch carries the search id, a status
 * string, the match counts and the matching ConfigOutputInfo entries.
 */
package com.videogo.pre.http.bean.isapi;

import java.util.List;

public class OutputConfigSearchResp extends BaseResponseStatusResp {

    /**
     * OutputSearch : {"searchID":"12","responseStatusStrg":"OK","numOfMatches":2,"totalMatches":3,"List":[{ZoneInfo},{ZoneInfo}]}
     */

    public OutputConfigSearch OutputSearch;

    public static class OutputConfigSearch {
        public String searchID;
        public String responseStatusStrg;
        public int numOfMatches;
        public int totalMatches;
        public List<ConfigOutputInfo> List;
    }
}
