/*
 * Maps the response to an algorithm configuration query on top of BaseResp; Gson fills value from
 * the capitalised JSON key Value.
 */
package com.videogo.pre.http.bean.device.transmission;

import com.google.gson.annotations.SerializedName;
import com.videogo.pre.http.bean.BaseResp;

import java.util.List;

/**
 * Description : 算法配置查询响应
 */
public class QueryAlogrithmConfigResp extends BaseResp {

    public String result;
    @SerializedName("Value")
    public String value;

    public List<Object> algorithmList;
    public Object algorithmConfig;
    public String Type;
    public int Channel;
}
