package com.videogo.pre.http.bean.isapi;

import org.simpleframework.xml.Root;

/**
 * The addresses a user is bound to.
 */
@Root(name = "macAddressList", strict = false)
public class BondMacAddressList {
}
