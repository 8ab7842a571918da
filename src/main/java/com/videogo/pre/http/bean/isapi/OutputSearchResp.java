/*
 * Status response for an output status search: OutputSearch holds the search id, the status
 * string, the match counts and the OutputListResp entries.
 */
package com.videogo.pre.http.bean.isapi;

import java.util.List;

public class OutputSearchResp extends BaseResponseStatusResp {

    public OutputSearch OutputSearch;

    public static class OutputSearch {
        public String searchID;
        public String responseStatusStrg;
        public int numOfMatches;
        public int totalMatches;
        public List<OutputListResp> OutputList;
    }
}
