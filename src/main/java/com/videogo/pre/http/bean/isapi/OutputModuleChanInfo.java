/*
 * Serializable bean holding one output module channel number.
 */
package com.videogo.pre.http.bean.isapi;

import java.io.Serializable;

public class OutputModuleChanInfo implements Serializable {

    private static final long serialVersionUID = -914105549896629588L;
    public int channelNo;
}
