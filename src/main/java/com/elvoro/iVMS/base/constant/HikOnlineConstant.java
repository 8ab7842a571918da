/*
 * Lists DDNS choices, each pairing a central DDNS host with a default selected country number. The
 * constructor overwrites both field initializers, so each constant's values come from its entry.
 * NO_DDNS has an empty host, and only CUSTOM_DDNS has a country other than -1.
 */
package com.elvoro.iVMS.base.constant;

/**
 * DDNS常量
 */
public class HikOnlineConstant {
    public enum DDNS_TYPE_ENUM {

        /** 默认DDNS */
        HIK_ONLINE_DDNS("api.ddns-center.example", -1),

        /** 自定义DDNS */
        CUSTOM_DDNS("usapi.ddns-center.example", 314),

        /** 没有DDNS */
        NO_DDNS("", -1);

        /** 中心DDNS服务器 */
        private String mCenterDDNS = "api.ddns-center.example";

        /** 默认选中的国家 */
        private int mDefaultSelectedCountry = -1;

        private DDNS_TYPE_ENUM(String centerDDNS, int defaultSelectedCountry) {
            mCenterDDNS = centerDDNS;
            mDefaultSelectedCountry = defaultSelectedCountry;
        }

        public final String getCenterDDNSServer() {

            return mCenterDDNS;
        }

        public final int getDefaultSelectedCountry() {

            return mDefaultSelectedCountry;
        }
    }
}
