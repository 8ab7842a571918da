/*
 * Builds one CamerasAndDevices result from a reply that may carry both cameraInfos and
 * deviceInfos, delegating element parsing to the static list parsers of GetCameraListResp and
 * GetDeviceListResp.
 */
package com.videogo.restful.model.cameramgr;

import com.videogo.restful.bean.resp.CamerasAndDevices;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCamerasAndDevicesResp extends BaseResponse
{
  @Override
  public final Object parse(String body)
    throws VideoGoNetSDKException, JSONException
  {
    checkResponse(body);
    JSONObject resp = new JSONObject(body);

    CamerasAndDevices camerasAndDevices = new CamerasAndDevices();

    JSONArray cameraArray = resp.optJSONArray("cameraInfos");
    // The setters run only when an array is present, so an absent array leaves whatever
    // CamerasAndDevices holds by default.
    if (cameraArray != null) {
      camerasAndDevices.setCameraItemList(GetCameraListResp.parseCameraList(cameraArray));
    }
    JSONArray deviceArray = resp.optJSONArray("deviceInfos");
    if (deviceArray != null) {
      camerasAndDevices.setDeviceItemList(GetDeviceListResp.parseDeviceList(deviceArray));
    }
    if (resp.has("stop"))
    {
      camerasAndDevices.setStop(resp.optBoolean("stop"));
    }
    else {
      // A reply without a stop key counts as stop = true; a present value goes through optBoolean,
      // which gives false for anything it cannot read as a boolean.
      camerasAndDevices.setStop(true);
    }

    camerasAndDevices.setKeys(resp.optJSONObject("keys"));

    return camerasAndDevices;
  }
}
