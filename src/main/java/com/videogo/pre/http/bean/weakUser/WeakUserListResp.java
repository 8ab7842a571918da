package com.videogo.pre.http.bean.weakUser;

import com.google.gson.annotations.SerializedName;
import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.model.weakUser.WeakCameraUser;

import java.util.List;

public class WeakUserListResp extends BaseResp{
    /**
     * Gson fills weakCameraUserList from the JSON key userList rather than from the field name.
     */
    @SerializedName("userList")
    public List<WeakCameraUser> weakCameraUserList;

}
