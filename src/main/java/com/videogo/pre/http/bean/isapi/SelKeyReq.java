/*
 * Serializable selection key setting: a function string with optional key and output numbers.
 */
package com.videogo.pre.http.bean.isapi;

import java.io.Serializable;

public class SelKeyReq  implements Serializable {

    private static final long serialVersionUID = 6328786648168428174L;

    public String func;
    public Integer key;
    public Integer outputNo;
}
