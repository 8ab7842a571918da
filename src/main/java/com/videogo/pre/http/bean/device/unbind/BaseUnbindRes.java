/*
 * Shared unbind reply fields: a numeric resultCode and its description text.
 */
package com.videogo.pre.http.bean.device.unbind;

public class BaseUnbindRes {

    public int    resultCode;
    public String resultDes;
}
