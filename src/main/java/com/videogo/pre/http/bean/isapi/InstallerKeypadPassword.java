package com.videogo.pre.http.bean.isapi;

import org.simpleframework.xml.Root;

/**
 * Length range of a keypad password, shaped as {@link OperatorKeypadPassword}.
 */
@Root(name = "installerKeypadPassword", strict = false)
public class InstallerKeypadPassword extends OperatorKeypadPassword {
}
