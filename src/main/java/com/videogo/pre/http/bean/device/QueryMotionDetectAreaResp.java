/*
 * Response wrapping motion detect area info in a data field, plus the inherited result fields.
 */
package com.videogo.pre.http.bean.device;

import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.model.device.entracedoor.QueryMotionDetectAreaInfo;

public class QueryMotionDetectAreaResp extends BaseResp {

    public QueryMotionDetectAreaInfo data;
}
