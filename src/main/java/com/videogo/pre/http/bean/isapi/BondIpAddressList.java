package com.videogo.pre.http.bean.isapi;

import org.simpleframework.xml.Root;

/**
 * The addresses a user is bound to.
 */
@Root(name = "ipAddressList", strict = false)
public class BondIpAddressList {
}
