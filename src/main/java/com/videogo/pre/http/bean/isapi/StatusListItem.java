/*
 * List item wrapping one StatusInfo under the field name Status.
 */
package com.videogo.pre.http.bean.isapi;

public class StatusListItem {


    /**
     * Status : {"id":0,"statusString":"OK","subStatusCode":"","errorCode":0,"statusCode":0,"devType":"siren","devID":1,"name":"123","channelNo":1,"keyNo":1}
     */
    public StatusInfo Status;
}
