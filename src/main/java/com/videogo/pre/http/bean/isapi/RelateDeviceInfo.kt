/*
 * An empty open Serializable base, so its subclasses can be passed as Serializable.
 */
package com.videogo.pre.http.bean.isapi

import java.io.Serializable

open class RelateDeviceInfo: Serializable {
}
