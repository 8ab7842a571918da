/*
 * Serializable list item wrapping one SelKeyReq under the field SelKey.
 */
package com.videogo.pre.http.bean.isapi;

import java.io.Serializable;

public class SelKeyItemReq  implements Serializable{

    private static final long serialVersionUID = -9141823464774197592L;
    public SelKeyReq SelKey;
}
