/*
 * Turns a reply body into a list of DeviceItem objects: parse calls checkResponse, reads the
 * optional deviceInfos array and passes it to the static parseDeviceList, which
 * GetCamerasAndDevicesResp also calls.
 */
package com.videogo.restful.model.cameramgr;

import com.videogo.restful.ReflectionUtils;
import com.videogo.restful.bean.resp.DeviceItem;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetDeviceListResp extends BaseResponse
{
  @Override
  public final Object parse(String body)
    throws VideoGoNetSDKException, JSONException
  {
    checkResponse(body);
    JSONObject resp = new JSONObject(body);

    JSONArray array = resp.optJSONArray("deviceInfos");

    return parseDeviceList(array);
  }

  public static List<DeviceItem> parseDeviceList(JSONArray array)
    throws JSONException
  {
    List<DeviceItem> deviceList = new ArrayList<DeviceItem>();
    // A null array gives an empty list; each element is filled by reflection, and a non-object
    // element makes getJSONObject throw JSONException.
    if (array != null)
      for (int i = 0; i < array.length(); i++) {
        JSONObject jsObj = array.getJSONObject(i);
        DeviceItem c = new DeviceItem();
        ReflectionUtils.jsonToObject(jsObj, c);

        deviceList.add(c);
      }
    return deviceList;
  }
}
