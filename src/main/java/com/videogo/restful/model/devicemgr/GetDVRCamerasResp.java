/*
 * Parses the reply's cameras array into a list of CameraItem objects, each filled by reflection,
 * and logs every raw entry at debug level. The list is returned, and it is empty when the array is
 * empty.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.ReflectionUtils;
import com.videogo.restful.bean.resp.CameraItem;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;

/**
 * 获取dvr获取dat下关联的ipc接口数据
 * <br> 
 */
public class GetDVRCamerasResp extends BaseResponse {

    /** {@inheritDoc} */
    @Override
    public final Object parseResponse(String result) throws VideoGoNetSDKException, JSONException {
        // 判断调用是否正常
        checkResult(result);

        List<CameraItem> cameraItems = new ArrayList<CameraItem>();
        JSONObject jsonObject = new JSONObject(result);
        // 解析摄像头列表

        JSONArray cameraJSONArray = jsonObject.getJSONArray("cameras");
        // A missing cameras key makes getJSONArray throw JSONException rather than return an empty
        // list.
        for (int i = 0; i < cameraJSONArray.length(); i++) {
            CameraItem cameraItem = new CameraItem();
            JSONObject object = cameraJSONArray.getJSONObject(i);
            // The raw entry is logged before mapping, so it still appears if jsonToObject then
            // fails on it.
            AppLogger.debug("GetDVRCamerasResp", object.toString());
            ReflectionUtils.jsonToObject(object, cameraItem);
            cameraItems.add(cameraItem);
        }

        return cameraItems;
    }
}
