/*
 * Status response whose nested NotRelateZones wrapper carries a list of integer zone ids.
 */
package com.videogo.pre.http.bean.isapi;

import java.util.List;

public class NotRelatedZoneResp extends BaseResponseStatusResp {

    /**
     * id : [1,2,3]
     */

    public NotRelateZones NotRelateZones;

    public static class NotRelateZones {
        public List<Integer> id;
    }
}
