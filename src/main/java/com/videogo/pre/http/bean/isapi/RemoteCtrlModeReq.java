/*
 * Request body selecting the remote control mode, sent as a single string wrapped under
 * RemoteCtrlMode.
 */
package com.videogo.pre.http.bean.isapi;

public class RemoteCtrlModeReq {


    /**
     * RemoteCtrlMode : {"mode":"wireless"}
     */

    public RemoteCtrlMode RemoteCtrlMode;

    public static class RemoteCtrlMode {
        public String mode;
    }
}
