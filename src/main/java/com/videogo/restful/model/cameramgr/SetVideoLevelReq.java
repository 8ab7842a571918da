/*
 * Builds parameters for a video level change: public parameters first, then the device serial
 * (sent as deviceSerialNo), camera id, channel number and level from a SetVideoLevel.
 */
package com.videogo.restful.model.cameramgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.SetVideoLevel;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SetVideoLevelReq extends BaseRequest
{
  @Override
  public List<NameValuePair> buildParams(BaseInfo info)
  {
    addPublicParams(info);
    // Other BaseInfo types get only the public parameters in nvps and a null return.
    if ((info instanceof SetVideoLevel)) {
      SetVideoLevel s = (SetVideoLevel)info;
      this.nvps.add(new BasicNameValuePair("deviceSerialNo", s.getDeviceSerial()));
      this.nvps.add(new BasicNameValuePair("cameraId", s.getCameraID()));
      this.nvps.add(new BasicNameValuePair("channelNo", String.valueOf(s.getChannelNo())));
      this.nvps.add(new BasicNameValuePair("videoLevel", String.valueOf(s.getVideoLevel())));
      return this.nvps;
    }

    return null;
  }
}
