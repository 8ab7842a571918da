/*
 * Package-private generic interface nesting four empty final implementations: the CmdId,
 * ChannelNo, DeviceNo and Header variants.
 */
package com.hikvision.hikconnect.isapi;

interface ParamConvertAndPinner<T> {
    final class CmdIdConvertAndPinner<T> implements ParamConvertAndPinner<T> {
    }
    final class ChannelNoConvertAndPinner<T> implements ParamConvertAndPinner<T> {
    }
    final class DeviceNoConvertAndPinner<T> implements ParamConvertAndPinner<T> {
    }
    final class HeaderConvertAndPinner<T> implements ParamConvertAndPinner<T> {
    }
}
