/*
 * Packs a CameraCover into request parameters: after the public parameters it adds cameraId, puid,
 * chan, uploadType and the data payload, returning the shared nvps list.
 */
package com.videogo.restful.model.cameramgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.CameraCover;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class UpdateCameraCoverReq extends BaseRequest {
	@Override
	public List<NameValuePair> buildParams(BaseInfo info) {
		addPublicParams(info);

		// For any other BaseInfo type the public parameters still land in nvps, but null is
		// returned.
		if ((info instanceof CameraCover)) {
			CameraCover u = (CameraCover) info;
			this.nvps.add(new BasicNameValuePair("cameraId", u.getCameraId()));
			this.nvps.add(new BasicNameValuePair("puid", u.getPuid()));
			this.nvps.add(new BasicNameValuePair("chan", u.getChan() + ""));
			this.nvps.add(new BasicNameValuePair("uploadType", u.getUploadType() + ""));
			this.nvps.add(new BasicNameValuePair("data", u.getData()));
			return this.nvps;
		}

		return null;
	}
}
