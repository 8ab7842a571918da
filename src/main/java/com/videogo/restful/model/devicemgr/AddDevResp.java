/*
 * Turns the add-device reply into an AddData that holds one DeviceItem and its camera list, each
 * filled by reflection from the JSON. When the try block throws the SDK exception, the server's
 * userCount, if present, is attached to that exception before it is rethrown, so callers can read
 * it from there.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.ReflectionUtils;
import com.videogo.restful.bean.resp.AddData;
import com.videogo.restful.bean.resp.CameraItem;
import com.videogo.restful.bean.resp.DeviceItem;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加设备<br>
 * 服务端返回添加设备的结果<br>
 * <br>
 */
public class AddDevResp extends BaseResponse {

    /** {@inheritDoc} */
    @Override
    public final Object parseResponse(String result) throws VideoGoNetSDKException, JSONException {
        // 判断调用是否正常
        try {
            checkResult(result);

            AddData addData = new AddData();
            List<CameraItem> cameraItems = new ArrayList<CameraItem>();
            JSONObject jsonObject = new JSONObject(result);

            // 解析摄像头列表
            JSONArray cameraJSONArray = jsonObject.getJSONArray("cameraInfos");
            // An empty cameraInfos array gives an empty list, while a missing key makes
            // getJSONArray throw JSONException.
            for (int i = 0; i < cameraJSONArray.length(); i++) {
                CameraItem cameraItem = new CameraItem();
                ReflectionUtils.jsonToObject(cameraJSONArray.getJSONObject(i), cameraItem);
                cameraItems.add(cameraItem);
            }
            // 解析设备信息
            DeviceItem deviceItem = new DeviceItem();
            ReflectionUtils.jsonToObject(jsonObject.getJSONObject("deviceInfo"), deviceItem);

            addData.setDeviceItem(deviceItem);
            addData.setCameraItems(cameraItems);
            return addData;
        } catch (VideoGoNetSDKException e) {
            // jsonObject is out of scope here, so the body is parsed again; if the body is not
            // JSON, a JSONException escapes in place of the SDK exception.
            JSONObject object = new JSONObject(result);
            if (object.has("userCount")) {
                int userCount = object.getInt("userCount");
                e.setObject(userCount);
            }
            throw e;
        }
    }
}
