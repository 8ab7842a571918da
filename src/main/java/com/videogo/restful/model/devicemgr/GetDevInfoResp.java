/*
 * Extracts the device object from a successful reply and maps it onto a DeviceItem by reflection.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.ReflectionUtils;
import com.videogo.restful.bean.resp.DeviceItem;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取设备信息<br>
 * 服务端返回设备信息<br>
 * <br>
 */
public class GetDevInfoResp extends BaseResponse {

    /** {@inheritDoc} */
    @Override
    public final Object parseResponse(String result) throws VideoGoNetSDKException, JSONException {
        // 判断调用是否正常
        checkResult(result);

        DeviceItem deviceItem = null;
        JSONObject jsonObject = new JSONObject(result);
        // getJSONObject throws JSONException when the device key is missing or is not an object,
        // so that case leaves the method here.
        JSONObject deviceObject = jsonObject.getJSONObject("device");
        if (deviceObject != null) {
            deviceItem = new DeviceItem();
            ReflectionUtils.jsonToObject(deviceObject, deviceItem);
        }
        return deviceItem;
    }
}
