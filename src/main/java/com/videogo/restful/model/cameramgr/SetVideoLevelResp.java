/*
 * Reply parser for a video level change that only runs checkResponse and returns null.
 */
package com.videogo.restful.model.cameramgr;

import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import org.json.JSONException;

public class SetVideoLevelResp extends BaseResponse
{

    public SetVideoLevelResp()
    {
        // statCode is inherited; this is the only reply type in these files that sets it in a
        // constructor.
        statCode = 4301;
    }

    @Override
    public final Object parse(String body)
        throws VideoGoNetSDKException, JSONException
    {
        checkResponse(body);
        return null;
    }
}
