/*
 * Response with cloud files and a file count; Gson fills cloudFiles from the JSON key
 * hikCloudFiles.
 */
package com.videogo.pre.http.bean.cloud;

import com.google.gson.annotations.SerializedName;
import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.model.cloud.CloudFile;

import java.util.List;

public class CloudFileListResp extends BaseResp {

    @SerializedName("hikCloudFiles")
    public List<CloudFile> cloudFiles;
    public int fileCount;
}
