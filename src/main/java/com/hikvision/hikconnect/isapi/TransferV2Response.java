/*
 * Response holder whose resultCode stays -1 until something assigns it.
 */
package com.hikvision.hikconnect.isapi;

public class TransferV2Response {
    public int resultCode = -1;

}
