/*
 * Maps every element of the hikCloudFiles array to a CloudFile by reflection and marks it as a
 * cloud file, keeping the order of the reply.
 */
package com.videogo.restful.model.cloudmgr;

import com.videogo.restful.ReflectionUtils;
import com.videogo.restful.bean.resp.CloudFile;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCloudDetailInfoResp extends BaseResponse {
    @Override
    public final Object parse(String body)
            throws VideoGoNetSDKException, JSONException {
        checkResponse(body);
        JSONObject resp = new JSONObject(body);
        // A missing hikCloudFiles key makes getJSONArray throw JSONException, while an empty array
        // simply gives an empty list; a non-object element also throws.
        JSONArray jsonArray = resp.getJSONArray("hikCloudFiles");
        List<CloudFile> cloudFileList = new ArrayList<CloudFile>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsObj = jsonArray.getJSONObject(i);
            CloudFile c = new CloudFile();
            ReflectionUtils.jsonToObject(jsObj, c);
            c.setCloud(true);
            cloudFileList.add(c);
        }
        return cloudFileList;
    }
}
