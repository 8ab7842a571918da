/*
 * Maps the hikCloudFiles array of a reply to CloudFile objects marked as cloud files, returning
 * them in reverse order of the reply.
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

public class GetCloudFilesResp extends BaseResponse {
    @Override
    public final Object parse(String body) throws VideoGoNetSDKException, JSONException {
        checkResponse(body);
        JSONObject resp = new JSONObject(body);
        JSONArray jsonArray = resp.getJSONArray("hikCloudFiles");
        List<CloudFile> cloudFileList = new ArrayList<CloudFile>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsObj = jsonArray.getJSONObject(i);
            CloudFile c = new CloudFile();
            ReflectionUtils.jsonToObject(jsObj, c);
            c.setCloud(true);
            // Inserting at index 0 reverses the order: reply elements A, B, C come out as C, B, A.
            cloudFileList.add(0, c);
        }
        return cloudFileList;
    }
}
