/*
 * Request body that reuses ZoneCondReq.ZoneCond to send output id conditions.
 */
package com.videogo.pre.http.bean.isapi;

public class OutputCondReq {


    /**
     * OutputCond : {"id":[1,2,3]}
     */

    public ZoneCondReq.ZoneCond OutputCond;

}
