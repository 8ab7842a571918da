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

public class GetCloudPartInfoResp extends BaseResponse
{
  @Override
  public final Object parse(String body)
    throws VideoGoNetSDKException, JSONException
  {
    checkResponse(body);
    JSONObject resp = new JSONObject(body);

    JSONArray jsonArray = resp.getJSONArray("hikCloudFiles");
    // Both arrays are required, and either missing one throws.
    JSONArray jsonArray2 = resp.getJSONArray("initCloudFiles");

    int size = jsonArray.length();
    int size2 = jsonArray2.length();

    List<CloudFile> cloudFileList = new ArrayList<CloudFile>();
    // The init entries come first. The hik entries beyond the init count then fill the tail, so
    // with 3 init and 5 hik entries, hik 3 and 4 are appended.
    for (int i = 0; i < size2; i++) {
      CloudFile c = new CloudFile();
      ReflectionUtils.jsonToObject(jsonArray2.getJSONObject(i), c);
      c.setCloud(true);
      cloudFileList.add(c);
    }

    if (size2 < size) {
      for (int i = 0; i < size; i++) {
        if (i < size2) {
          continue;
        }

        CloudFile c = new CloudFile();
        ReflectionUtils.jsonToObject(jsonArray.getJSONObject(i), c);
        c.setCloud(true);
        cloudFileList.add(c);
      }
    }

    return cloudFileList;
  }
}
