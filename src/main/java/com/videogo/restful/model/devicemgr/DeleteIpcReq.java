/*
 * Builds the delete-IPC parameters from an AddIpc object, the same bean type used for adding,
 * sending deviceSerial, ipcSerial and the channel number as a string.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.AddIpc;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 删除IPC<br>
 * 删除IPC请求<br>
 * <br> 
 */
public class DeleteIpcReq extends BaseRequest {

    /** {@inheritDoc} */
    @Override
    public List<NameValuePair> buildParams(BaseInfo data) {
        // 生成公共参数
        addPublicParams(data);
        
        // The check is on AddIpc, not on a delete-specific type, so any other bean yields null.
        if (data instanceof AddIpc) {
            AddIpc ipc = (AddIpc) data;
            nvps.add(new BasicNameValuePair("deviceSerial", ipc.getDeviceSerial()));
            nvps.add(new BasicNameValuePair("ipcSerial", ipc.getIpcSerial()));
            nvps.add(new BasicNameValuePair("channelNo", ipc.getChannelNo() + ""));
            return nvps;
        }
        return null;        
    }  
}
