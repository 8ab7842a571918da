/*
 * Serializable list item wrapping one OutputModuleChanInfo under the field name Chan.
 */
package com.videogo.pre.http.bean.isapi;

import java.io.Serializable;

public class OutputModuleChanItemInfo implements Serializable {

    private static final long serialVersionUID = -2424851278947349332L;
    public OutputModuleChanInfo Chan;
}
