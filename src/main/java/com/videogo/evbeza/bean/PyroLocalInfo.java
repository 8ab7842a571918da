/*
 * Holds an enabled flag and an address, with no Gson key overrides.
 */
package com.videogo.evbeza.bean;

public class PyroLocalInfo {

    public boolean enabled;
    public String address;

}
