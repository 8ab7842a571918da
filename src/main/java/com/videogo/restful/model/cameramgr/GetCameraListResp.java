/*
 * Turns a reply body into a list of CameraItem objects: parse calls checkResponse on the raw body,
 * reads the optional cameraInfos array and hands it to the static parseCameraList, which
 * GetCamerasAndDevicesResp also reuses.
 */
package com.videogo.restful.model.cameramgr;

import com.videogo.restful.ReflectionUtils;
import com.videogo.restful.bean.resp.CameraItem;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCameraListResp extends BaseResponse {
	@Override
	public final Object parse(String body)
			throws VideoGoNetSDKException, JSONException {
		checkResponse(body);
		JSONObject resp = new JSONObject(body);

		JSONArray array = resp.optJSONArray("cameraInfos");

		return parseCameraList(array);
	}

	public static List<CameraItem> parseCameraList(
			JSONArray array) throws JSONException {
		List<CameraItem> cameraList = new ArrayList<CameraItem>();
		// A missing array yields an empty list rather than null; every element must be a JSON
		// object or getJSONObject throws JSONException.
		if (array != null) {
			for (int i = 0; i < array.length(); i++) {
				JSONObject jsObj = array.getJSONObject(i);
				CameraItem c = new CameraItem();
				ReflectionUtils.jsonToObject(jsObj, c);

				cameraList.add(c);
			}
		}

		return cameraList;
	}
}
