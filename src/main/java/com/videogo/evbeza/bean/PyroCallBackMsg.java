/*
 * Declares an empty type with no fields or methods.
 */
package com.videogo.evbeza.bean;

public class PyroCallBackMsg {
}
