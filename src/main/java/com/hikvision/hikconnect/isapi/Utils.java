/*
 * Empty public class that declares no members at all.
 */
package com.hikvision.hikconnect.isapi;

public class Utils {
}
