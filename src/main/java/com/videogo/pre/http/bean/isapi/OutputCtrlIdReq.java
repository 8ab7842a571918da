/*
 * Single list entry naming one output by id in OutputCtrlReq.
 */
package com.videogo.pre.http.bean.isapi;

public class OutputCtrlIdReq {

    /**
     * id : 1
     */

    public int id;
}
