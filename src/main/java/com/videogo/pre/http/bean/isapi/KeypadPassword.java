package com.videogo.pre.http.bean.isapi;

import org.simpleframework.xml.Root;

/**
 * Length range of a keypad password, shaped as {@link OperatorKeypadPassword}.
 */
@Root(name = "keypadPassword", strict = false)
public class KeypadPassword extends OperatorKeypadPassword {
}
