package com.videogo.restful.bean.req;

/**
 * A device's status.
 */
public class GetDevStatus extends BaseDevInfo {
}
