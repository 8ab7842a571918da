/*
 * Response adding an integer code field to the inherited result fields.
 */
package com.videogo.pre.http.bean.device;

import com.videogo.pre.http.bean.BaseResp;

public class QueryDeviceTypeResp extends BaseResp {

    public int code;
}
