/*
 * Realm model holding the connection details for one camera channel: id, channel number, device
 * serial, forced stream type, business URL, video level and capability. Every public getter and
 * setter goes through the realmGet$/realmSet$ accessors, so a Realm proxy subclass can override
 * them to read and write the stored row instead of the plain fields. Both constructors first
 * inject the proxy's object context when the instance is a proxy, then set video level to -1 and
 * capability to the empty string.
 */
package com.videogo.pre.model.camera;

import com.videogo.camera.CameraInfoEx;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import unnamed.CameraConnectionInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class CameraConnectionInfo implements RealmModel, CameraConnectionInfoRealmProxyInterface {

	/**
	 * 唯一标识
	 */
	@PrimaryKey
	String cameraId;
	/**
	 * 通道号
	 */
	int channelNo;
	/**
	 * 设备序列号
	 */
	String deviceSerial;

	/**
	 * 强制码流类型
	 */
	int forceStreamType;
	/**
	 * BizUrl
	 */
	String streamBizUrl;

	/**
	 * 视频质量类别
	 */
	int videoLevel;

	/**
	 * Starts as the empty string rather than null in the no-argument constructor.
	 */
	String capability;

	/**
	 * The DAO's copy calls this constructor and then sets every field, so these defaults never
	 * survive a copy.
	 */
	public CameraConnectionInfo() {
		// 代理对象需先注入上下文
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		realmSet$videoLevel(-1);
		realmSet$capability("");
	}

	public CameraConnectionInfo(CameraInfoEx cameraInfoEx) {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		realmSet$videoLevel(-1);
		realmSet$capability("");
		realmSet$cameraId(cameraInfoEx.getCameraId());
		realmSet$deviceSerial(cameraInfoEx.getDeviceSerial());
		realmSet$channelNo(cameraInfoEx.getChannelNo());
		// forceStreamType and streamBizUrl are read as public fields of the source, the other
		// values through its getters.
		realmSet$forceStreamType(cameraInfoEx.forceStreamType);
		realmSet$streamBizUrl(cameraInfoEx.streamBizUrl);
		// Overwrites the -1 set above, so the result always carries the source's level; likewise
		// capability takes whatever the source returns, null included.
		realmSet$videoLevel(cameraInfoEx.getVideoLevel());
		realmSet$capability(cameraInfoEx.getCapability());
	}

	public String getCameraId() {
		return realmGet$cameraId();
	}

	public void setCameraId(String cameraId) {
		realmSet$cameraId(cameraId);
	}

	public int getChannelNo() {
		return realmGet$channelNo();
	}

	public void setChannelNo(int channelNo) {
		realmSet$channelNo(channelNo);
	}

	public String getDeviceSerial() {
		return realmGet$deviceSerial();
	}

	public void setDeviceSerial(String deviceSerial) {
		realmSet$deviceSerial(deviceSerial);
	}

	public int getForceStreamType() {
		return realmGet$forceStreamType();
	}

	public void setForceStreamType(int forceStreamType) {
		realmSet$forceStreamType(forceStreamType);
	}

	public String getStreamBizUrl() {
		return realmGet$streamBizUrl();
	}

	public void setStreamBizUrl(String streamBizUrl) {
		realmSet$streamBizUrl(streamBizUrl);
	}

	public int getVideoLevel() {
		return realmGet$videoLevel();
	}

	public void setVideoLevel(int videoLevel) {
		realmSet$videoLevel(videoLevel);
	}

	public String getCapability() {
		return realmGet$capability();
	}

	public void setCapability(String capability) {
		realmSet$capability(capability);
	}

	/**
	 * On a plain instance these simply read the fields; on a managed proxy they are overridden,
	 * which is why the public getters call them.
	 */
	@Override
	public String realmGet$cameraId() {
		return cameraId;
	}

	@Override
	public String realmGet$capability() {
		return capability;
	}

	@Override
	public int realmGet$channelNo() {
		return channelNo;
	}

	@Override
	public String realmGet$deviceSerial() {
		return deviceSerial;
	}

	@Override
	public int realmGet$forceStreamType() {
		return forceStreamType;
	}

	@Override
	public String realmGet$streamBizUrl() {
		return streamBizUrl;
	}

	@Override
	public int realmGet$videoLevel() {
		return videoLevel;
	}

	/**
	 * Changing the primary key on an unmanaged object only changes the field; no uniqueness check
	 * happens here.
	 */
	@Override
	public void realmSet$cameraId(String cameraId) {
		this.cameraId = cameraId;
	}

	@Override
	public void realmSet$capability(String capability) {
		this.capability = capability;
	}

	@Override
	public void realmSet$channelNo(int channelNo) {
		this.channelNo = channelNo;
	}

	@Override
	public void realmSet$deviceSerial(String deviceSerial) {
		this.deviceSerial = deviceSerial;
	}

	@Override
	public void realmSet$forceStreamType(int forceStreamType) {
		this.forceStreamType = forceStreamType;
	}

	@Override
	public void realmSet$streamBizUrl(String streamBizUrl) {
		this.streamBizUrl = streamBizUrl;
	}

	@Override
	public void realmSet$videoLevel(int videoLevel) {
		this.videoLevel = videoLevel;
	}
}
