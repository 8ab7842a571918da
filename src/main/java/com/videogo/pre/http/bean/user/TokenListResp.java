package com.videogo.pre.http.bean.user;

import com.google.gson.annotations.SerializedName;
import com.videogo.pre.http.bean.BaseResp;

import java.util.List;

public class TokenListResp extends BaseResp {
    /**
     * Gson reads the JSON array tokenArray into this tokens list of strings.
     */
    @SerializedName("tokenArray")
    public List<String> tokens;
}
