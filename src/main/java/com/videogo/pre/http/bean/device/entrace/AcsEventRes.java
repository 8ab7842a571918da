/*
 * Holds an event-search result: a status, a search id, two match counts and a list of InfoList
 * entries.
 */
package com.videogo.pre.http.bean.device.entrace;

import java.util.ArrayList;

public class AcsEventRes {

    public String responseStatusStrg;
    public String searchID;
    public int totalMatches;
    public int numOfMatches;
    /**
     * Starts as an empty list, so it is non-null even when nothing fills it.
     */
    public ArrayList<InfoList> InfoList = new ArrayList<>();

    public static class InfoList {
        public int minor;
        public int major;
        public int cardType;
        public String cardNo;
        public String remoteHostAddr;
        public String time;
        public String netUser;
    }

}
