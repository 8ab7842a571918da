/*
 * Reply parser for the notify switch call: it only runs checkResponse on the body and yields null,
 * since no payload is read.
 */
package com.videogo.restful.model.cameramgr;

import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import org.json.JSONException;

public class NotifySwitchResp extends BaseResponse
{
  @Override
  public final Object parse(String body)
    throws VideoGoNetSDKException, JSONException
  {
    checkResponse(body);

    return null;
  }
}
