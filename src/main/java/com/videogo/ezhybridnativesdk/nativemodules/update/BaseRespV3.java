/*
 * Holds a parsed API response: an HTTP status that stays -1 until it is set, a meta block with a
 * result code, a message and extra string pairs, and optional paging data.
 */
package com.videogo.ezhybridnativesdk.nativemodules.update;

import android.text.TextUtils;

import java.util.Map;

public class BaseRespV3 {

    public int httpCode = -1;
    public Meta meta;


    public Page page;

    public static class Meta {
        public int code;
        public String message;
        public Map<String, String> moreInfo;

        public Meta() {
        }

        /**
         * Returns null both when moreInfo is absent and when the key is missing.
         */
        public String getMoreInfoString(String key) {
            if (moreInfo == null) {
                return null;
            }
            return moreInfo.get(key);
        }
        /**
         * Parses the extra value as an int, so "42" gives 42. A missing, empty or non-numeric
         * value such as "4a" gives 0, which cannot be told apart from a real zero.
         */
        public int getMoreInfoInt(String key) {
            String v = getMoreInfoString(key);
            if (!TextUtils.isEmpty(v)) {
                try {
                    return Integer.parseInt(v);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            return 0;
        }
    }
    public static class Page {
        public int totalResults;
        public int limit;
        public int offset;
        public boolean hasNext;
    }


}
