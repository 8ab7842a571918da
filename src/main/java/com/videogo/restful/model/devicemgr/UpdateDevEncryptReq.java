/*
 * Builds the form parameters for changing a device's encryption state. The public parameters go
 * into the inherited nvps list first, then six fields copied from an UpdateDevEncrypt: serial,
 * encryption flag, old and new password, feature code and validate code.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.UpdateDevEncrypt;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 修改设备加密状态
 */
public class UpdateDevEncryptReq extends BaseRequest {

    @Override
    public List<NameValuePair> buildParams(BaseInfo info) {
        // This runs before the type check, so nvps already holds the public parameters even when
        // null is returned below.
        addPublicParams(info);
        if (info instanceof UpdateDevEncrypt) {
            UpdateDevEncrypt updateDevEncrypt = (UpdateDevEncrypt) info;
            nvps.add(new BasicNameValuePair("deviceSerialNo", updateDevEncrypt.getDeviceSerial()));
            // Whatever getIsEncrypt returns is sent in its string form through concatenation with
            // an empty string, so a value of 1 is sent as "1".
            nvps.add(new BasicNameValuePair("isEncrypt", updateDevEncrypt.getIsEncrypt() + ""));
            nvps.add(new BasicNameValuePair("oldPassword", updateDevEncrypt.getOldPassword()));
            nvps.add(new BasicNameValuePair("password", updateDevEncrypt.getPassword()));
            nvps.add(new BasicNameValuePair("featureCode", updateDevEncrypt.getFeatureCode()));
            nvps.add(new BasicNameValuePair("validateCode", updateDevEncrypt.getValidateCode()));
        } else {
            // Any other BaseInfo subtype gets null instead of a parameter list.
            return null;
        }
        return nvps;
    }
}
