/*
 * Reads the reply to a cover update and returns its picPath string.
 */
package com.videogo.restful.model.cameramgr;

import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateCameraCoverResp extends BaseResponse {
	@Override
	public final Object parse(String body)
			throws VideoGoNetSDKException, JSONException {
		checkResponse(body);
		JSONObject resp = new JSONObject(body);

		// optString yields an empty string rather than null when picPath is missing.
		return resp.optString("picPath");
	}
}
