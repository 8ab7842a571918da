package com.videogo.pre.http.bean.isapi;

import java.io.Serializable;

/**
 * One key combination of a remote control.
 */
public class CombKeyItemReq implements Serializable {
}
