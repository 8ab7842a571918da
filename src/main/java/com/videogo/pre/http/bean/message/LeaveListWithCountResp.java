/*
 * Adds a total count beside the leaves list inherited from LeaveListResp.
 */
package com.videogo.pre.http.bean.message;

public class LeaveListWithCountResp extends  LeaveListResp{
    public  int totalCount;
}
