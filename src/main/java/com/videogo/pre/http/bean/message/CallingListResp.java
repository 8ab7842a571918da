/*
 * Response holder whose data field carries a list of calling records, on the BaseRespV3 base.
 */
package com.videogo.pre.http.bean.message;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;
import com.videogo.pre.model.message.CallingInfo;

import java.util.List;

public class CallingListResp extends BaseRespV3 {
    public List<CallingInfo> data;
}
