/*
 * Fills the shared nvps list with the public parameters plus reqType, serial and status taken from
 * a NotifySwitch.
 */
package com.videogo.restful.model.cameramgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.NotifySwitch;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class NotifySwitchReq extends BaseRequest
{
  @Override
  public List<NameValuePair> buildParams(BaseInfo info)
  {
    addPublicParams(info);

    // Any other BaseInfo type still gets the public parameters added to nvps, but the method
    // returns null.
    if ((info instanceof NotifySwitch)) {
      NotifySwitch u = (NotifySwitch)info;
      this.nvps.add(new BasicNameValuePair("reqType", u.getReqType() + ""));
      this.nvps.add(new BasicNameValuePair("serial", u.getSerial()));
      this.nvps.add(new BasicNameValuePair("status", u.getStatus() + ""));

      return this.nvps;
    }

    return null;
  }
}
