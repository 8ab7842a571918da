/*
 * Pairs each registration mode with a number and a string resource, and lists the states a device
 * can have on the DDNS server. getModeStr resolves its text through
 * CustomApplication.getInstance() on each call.
 */
package com.elvoro.iVMS.base.constant;

import com.elvoro.iVMS.app.CustomApplication;

import com.elvoro.DLIVECAM.R;

public class DeviceConstant {

	private final static int hkConnectResId = R.string.hk_connect;
	private final static int ipConnectResId = R.string.ip_connect;
	private final static int prConnectResId = R.string.pr_connect;
	/**
	 * Points at the same resource as prConnectResId, so PRYNOX and IPSERVER yield the same mode
	 * string.
	 */
	private final static int prynoxConnectResId = R.string.pr_connect;

	public enum REG_MODE_TYPE_ENUM {
		DDNS(0, hkConnectResId),
		IP_DOMAIN(1, ipConnectResId),
		PRYNOX(3, prynoxConnectResId),
		IPSERVER(2, prConnectResId);

		private int mModeValue = 0;
		private int mModeStrResId;

		private REG_MODE_TYPE_ENUM(int modeValue, int modeStrResId) {
			mModeValue = modeValue;
			mModeStrResId = modeStrResId;
		}

		public final int getModeValue() {

			return mModeValue;
		}

		public final String getModeStr() {

			return CustomApplication.getInstance().getApplicationContext().getResources().getString(mModeStrResId);
		}

		/**
		 * Maps by value rather than declaration order: PRYNOX is declared before IPSERVER, so
		 * ordinal() differs from the mode value. Values outside 0 to 3, such as 4, return null.
		 */
		public static REG_MODE_TYPE_ENUM getMode(int modeValue) {
			switch (modeValue) {
				case 0:
					return DDNS;
				case 1:
					return IP_DOMAIN;
				case 2:
					return IPSERVER;
				case 3:
					return PRYNOX;
				default:
					return null;
			}
		}
	}

	/**
	 * 设备在DDNS服务器的状态
	 */
	public enum DDNS_DEVICE_SERVER_STATUS {
		/** 正常 */
		NORMAL,
		/** DDNS上不存在 */
		UN_EXIST,
		/** 离线 */
		OFFLINE,
		/** 不在当前区域 */
		NOT_IN_CURRENT_AREA
	}
}
