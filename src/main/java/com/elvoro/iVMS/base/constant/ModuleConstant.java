/*
 * Fixes module settings as static constants: HIK_ONLINE_DDNS for the DDNS type, NORMAL for key
 * protection and DDNS for registration mode. The nine key-protection schemes are declared below.
 */
package com.elvoro.iVMS.base.constant;

public class ModuleConstant {

	/** DDNS */
    public final static HikOnlineConstant.DDNS_TYPE_ENUM ddnsType = HikOnlineConstant.DDNS_TYPE_ENUM.HIK_ONLINE_DDNS;
	public final static KeyProtectEnum keyProtectType = KeyProtectEnum.NORMAL;
	public final static DeviceConstant.REG_MODE_TYPE_ENUM regModeType = DeviceConstant.REG_MODE_TYPE_ENUM.DDNS;

    /** Key保护的密码方案类型 */
    public enum KeyProtectEnum {
    	DEFAULT,
    	NORMAL,
    	BLUE,
    	GREEN,
    	OEM3,
    	BLUE_AND_NORMAL,
    	GREEN_AND_NORMAL,
    	BLUE_BLACK_AND_NORMAL,
    	OEM3_AND_NORMAL
    }
}
