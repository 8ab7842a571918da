/*
 * Builds the parameters for renaming a camera: public parameters followed by cameraId and name
 * from an UpdateCameraName.
 */
package com.videogo.restful.model.cameramgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.UpdateCameraName;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class UpdateCameraNameReq extends BaseRequest {
	@Override
	public List<NameValuePair> buildParams(BaseInfo info) {
		addPublicParams(info);

		// A BaseInfo of another type leaves only the public parameters in nvps and returns null.
		if ((info instanceof UpdateCameraName)) {
			UpdateCameraName u = (UpdateCameraName) info;
			this.nvps.add(new BasicNameValuePair("cameraId", u.getCameraID()));
			this.nvps.add(new BasicNameValuePair("name", u.getName()));
			return this.nvps;
		}

		return null;
	}
}
