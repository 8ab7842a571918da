/*
 * Reply parser for a camera rename: it runs checkResponse on the body and returns null because no
 * data is read from it.
 */
package com.videogo.restful.model.cameramgr;

import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import org.json.JSONException;

public class UpdateCameraNameResp extends BaseResponse {
	@Override
	public final Object parse(String body)
			throws VideoGoNetSDKException, JSONException {
		checkResponse(body);

		return null;
	}
}
