package com.videogo.restful.model.devicemgr;

import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import org.json.JSONException;

/**
 * 删除IPC<br>
 * 服务端返回删除IPC的结果<br>
 * <br> 
 */
public class DeleteIpcResp extends BaseResponse {

    /** {@inheritDoc} */
    @Override
    public final Object parseResponse(String result) throws VideoGoNetSDKException, JSONException {
        // 判断调用是否正常
        return checkResult(result);
    }
}
