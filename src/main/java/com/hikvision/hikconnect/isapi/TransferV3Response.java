/*
 * Response holder with a -1 resultCode default and empty nested Meta and Page types.
 */
package com.hikvision.hikconnect.isapi;

public class TransferV3Response {
    public int resultCode = -1;



    public static class Meta {

    }

    public static class Page {

    }
}
