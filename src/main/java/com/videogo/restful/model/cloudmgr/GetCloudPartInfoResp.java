/*
 * Merges two arrays of a reply into one CloudFile list: all of initCloudFiles first, then the
 * entries of hikCloudFiles past initCount, each filled by reflection and marked as a cloud file.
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

public class GetCloudPartInfoResp extends BaseResponse
{
  @Override
  public final Object parse(String body)
    throws VideoGoNetSDKException, JSONException
  {
    checkResponse(body);
    JSONObject resp = new JSONObject(body);

    // Both keys must exist; getJSONArray throws JSONException if either is missing.
    JSONArray hikCloudFiles = resp.getJSONArray("hikCloudFiles");
    JSONArray initCloudFiles = resp.getJSONArray("initCloudFiles");

    int hikCount = hikCloudFiles.length();
    int initCount = initCloudFiles.length();

    List<CloudFile> cloudFileList = new ArrayList<CloudFile>();
    for (int i = 0; i < initCount; i++) {
      CloudFile c = new CloudFile();
      ReflectionUtils.jsonToObject(initCloudFiles.getJSONObject(i), c);
      c.setCloud(true);
      cloudFileList.add(c);
    }

    // hikCloudFiles adds only its tail: with 3 init items and 5 hik items, hik indexes 3 and 4 are
    // appended; if hik has no more items than init, nothing is added.
    if (initCount < hikCount) {
      for (int i = 0; i < hikCount; i++) {
        if (i < initCount) {
          continue;
        }

        CloudFile c = new CloudFile();
        ReflectionUtils.jsonToObject(hikCloudFiles.getJSONObject(i), c);
        c.setCloud(true);
        cloudFileList.add(c);
      }
    }

    return cloudFileList;
  }
}
