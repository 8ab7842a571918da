package com.videogo.restful.bean.req;

/**
 * The cameras of a recorder.
 */
public class GetDVRCameras extends BaseDevInfo {
}
