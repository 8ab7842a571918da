/*
 * Reads six integer status fields from the top level of a successful reply into a DevStatus.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.bean.resp.DevStatus;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取设备状态<br>
 * 返回设备状态信息<br>
 * <br> 
 */
public class GetDevStatusResp extends BaseResponse {

    /** {@inheritDoc} */
    @Override
    public final Object parseResponse(String result) throws VideoGoNetSDKException, JSONException {
        // 判断调用是否正常
        checkResult(result);
        
        JSONObject jsonObject = new JSONObject(result);
        DevStatus devStatus = new DevStatus();
        // optInt returns 0 for a missing or non-numeric key, so absent fields read as 0 instead of
        // failing; for example, a reply without upgradeProgress gives a progress of 0.
        devStatus.setDefence(jsonObject.optInt("defence"));
        devStatus.setDiskStatus(jsonObject.optInt("diskStatus"));
        devStatus.setOnlineStatus(jsonObject.optInt("onlineStatus"));
        devStatus.setPrivateStatus(jsonObject.optInt("privateStatus"));
        devStatus.setUpgradeProgress(jsonObject.optInt("upgradeProgress"));
        devStatus.setUpgradeStatus(jsonObject.optInt("upgradeStatus"));
        return devStatus;
    }
}
