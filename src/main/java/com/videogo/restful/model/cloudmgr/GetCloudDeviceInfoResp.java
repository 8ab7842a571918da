/*
 * Copies the cloudDevice object of a reply, field by field, into a CloudDeviceInfo, or returns
 * null when the reply has no such object.
 */
package com.videogo.restful.model.cloudmgr;

import com.videogo.restful.bean.resp.CloudDeviceInfo;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCloudDeviceInfoResp extends BaseResponse {
    /**
     * Key of the nested device object; it is not final, so an assignment elsewhere would change
     * which key parse reads.
     */
    public static String CLOUD_DEVICE_KEY = "cloudDevice";

    @Override
    public final Object parse(String body)
            throws VideoGoNetSDKException, JSONException {
        checkResponse(body);
        JSONObject resp = new JSONObject(body);
        // optJSONObject returns null both when the key is absent and when its value is not an
        // object, and either case ends in a null return.
        JSONObject deviceObj = resp.optJSONObject(CLOUD_DEVICE_KEY);
        if (deviceObj != null) {
            CloudDeviceInfo c = new CloudDeviceInfo();
            // Every field uses an opt getter, so a missing or mistyped value becomes a default
            // instead of throwing: 0 for the int and long getters, NaN for optDouble, and an empty
            // string for optString.
            c.setId(deviceObj.optLong("id"));
            c.setSerial(deviceObj.optString("serial"));
            c.setChannelNo(deviceObj.optInt("channelNo"));
            c.setOwnerId(deviceObj.optString("ownerId"));
            c.setTotalSize(deviceObj.optLong("totalSize"));
            // usedSize and lockedSize are read as doubles, while totalSize is read as a long.
            c.setUsedSize(deviceObj.optDouble("usedSize"));
            c.setLockedSize(deviceObj.optDouble("lockedSize"));
            c.setTotalDays(deviceObj.optInt("totalDays"));
            c.setCoverType(deviceObj.optInt("coverType"));
            c.setEnable(deviceObj.optInt("enable"));
            c.setCreateTime(deviceObj.optString("createTime"));
            c.setUpdateTime(deviceObj.optString("updateTime"));
            c.setExpireTime(deviceObj.optString("expireTime"));
            c.setExpireDate(deviceObj.optString("expireDate"));
            c.setCloudType(deviceObj.optInt("cloudType"));
            c.setServiceType(deviceObj.optString("serviceType"));
            c.setRecordPlan(deviceObj.optString("recordPlan"));
            c.setRecordPlanDisplay(deviceObj.optString("recordPlanDisplay"));
            c.setStatus(deviceObj.optInt("status"));
            c.setValidDate(deviceObj.optInt("validDate"));
            c.setFirstFileDate(deviceObj.optString("firstFileDate"));
            c.setUuid(deviceObj.optString("uuid"));
            c.setCurrentTime(deviceObj.optLong("currentTime"));
            c.setFreeCloud(deviceObj.optInt("freeCloud"));
            c.setTryCloud(deviceObj.optInt("tryCloud"));
            return c;
        }
        return null;
    }
}
