/*
 * Status response describing which remote control modes and addresses a device accepts: mode lists
 * option strings, while keypadAddress and wirelessRecvAddress list integer options.
 */
package com.videogo.pre.http.bean.isapi;

public class RemoteCtrlModeCapResp extends BaseResponseStatusResp {


    /**
     * RemoteCtrlModeCap : {"mode":{"@opt":"keypad,wireless"},"keypadAddress":{"@opt":"1,2,3,4,5,6,7,8"},"wirelessRecvAddress":{"@opt":"0,1,2,3,4,5,6,7"}}
     */

    public RemoteCtrlModeCap RemoteCtrlModeCap;

    public static class RemoteCtrlModeCap {
        public OptionListResp mode;
        public OptionNumberListResp keypadAddress;
        public OptionNumberListResp wirelessRecvAddress;
    }
}
