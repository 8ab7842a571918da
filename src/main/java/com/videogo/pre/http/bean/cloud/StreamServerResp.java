/*
 * Response carrying stream server data plus the inherited result code and description.
 */
package com.videogo.pre.http.bean.cloud;

import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.model.cloud.StreamServerData;

public class StreamServerResp extends BaseResp {

    public StreamServerData streamServer;
}
