/*
 * Result code and message inherited by response beans; the code defaults to -1.
 */
package com.videogo.pre.http.bean;

public class BaseResp {
    public int resultCode = -1;
    public String resultDes;
}
