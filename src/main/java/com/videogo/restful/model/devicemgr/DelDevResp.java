/*
 * Validates the delete-device reply with checkResult and returns null on success; the body is not
 * read any further.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import org.json.JSONException;

/**
 * 删除设备<br>
 * 服务端返回删除设备是否成功<br>
 * <br> 
 */
public class DelDevResp extends BaseResponse {

    /** {@inheritDoc} */
    @Override
    public final Object parseResponse(String result) throws VideoGoNetSDKException, JSONException {
        // 判断调用是否正常
        checkResult(result);
        return null;
    }
}
