package com.videogo.restful.bean.req;

/**
 * A device's information.
 */
public class GetDevInfo extends BaseDevInfo {
}
