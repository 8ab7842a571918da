/*
 * Keeps the connection details the native stream SDK uses for one device in a Realm model, as byte
 * arrays plus an int encryptType. One constructor fills it from an EZ_DEV_INFO struct, and
 * toEZDevInfoByReference turns it back into a new by-reference struct. This lets the details be
 * stored and later handed back to the SDK. The arrays move in both directions as references and
 * are never copied.
 */
package com.videogo.pre.model.device;

import com.oblatix.jna.EZStreamSDKJNA;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import unnamed.EZStreamDeviceInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class EZStreamDeviceInfo implements RealmModel, EZStreamDeviceInfoRealmProxyInterface {
    byte[] deviceSerial; /* 设备序列号 */
    byte[] operationCode;
    byte[] key; /* 设备KEY */
    int encryptType;

    public EZStreamDeviceInfo() {
        // Realm proxy subclasses need their object context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Assigns the struct's fields one by one; devInfo must not be null. The resulting object
     * shares the struct's arrays, so later changes to those arrays show up here too.
     */
    public EZStreamDeviceInfo(EZStreamSDKJNA.EZ_DEV_INFO devInfo) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$deviceSerial(devInfo.szDevSerial);
        realmSet$operationCode(devInfo.szOperationCode);
        realmSet$key(devInfo.szKey);
        realmSet$encryptType(devInfo.iEncryptType);
    }

    /**
     * Returns the stored array itself, so a caller that modifies it modifies this object's state.
     */
    public byte[] getDeviceSerial() {
        return realmGet$deviceSerial();
    }

    public void setDeviceSerial(byte[] deviceSerial) {
        realmSet$deviceSerial(deviceSerial);
    }

    public byte[] getOperationCode() {
        return realmGet$operationCode();
    }

    public void setOperationCode(byte[] operationCode) {
        realmSet$operationCode(operationCode);
    }

    public byte[] getKey() {
        return realmGet$key();
    }

    public void setKey(byte[] key) {
        realmSet$key(key);
    }

    public int getEncryptType() {
        return realmGet$encryptType();
    }

    public void setEncryptType(int encryptType) {
        realmSet$encryptType(encryptType);
    }

    /**
     * Each call allocates a new ByReference struct, which JNA passes to native code as a pointer.
     * Its arrays are this object's own arrays, so writes into them through the struct also change
     * this model.
     */
    public EZStreamSDKJNA.EZ_DEV_INFO.ByReference toEZDevInfoByReference() {
        EZStreamSDKJNA.EZ_DEV_INFO.ByReference byReference = new EZStreamSDKJNA.EZ_DEV_INFO.ByReference();
        byReference.szDevSerial = realmGet$deviceSerial();
        byReference.szOperationCode = realmGet$operationCode();
        byReference.szKey = realmGet$key();
        byReference.iEncryptType = realmGet$encryptType();
        return byReference;
    }

    @Override
    public byte[] realmGet$deviceSerial() {
        return deviceSerial;
    }

    @Override
    public int realmGet$encryptType() {
        return encryptType;
    }

    @Override
    public byte[] realmGet$key() {
        return key;
    }

    @Override
    public byte[] realmGet$operationCode() {
        return operationCode;
    }

    @Override
    public void realmSet$deviceSerial(byte[] deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    @Override
    public void realmSet$encryptType(int encryptType) {
        this.encryptType = encryptType;
    }

    @Override
    public void realmSet$key(byte[] key) {
        this.key = key;
    }

    @Override
    public void realmSet$operationCode(byte[] operationCode) {
        this.operationCode = operationCode;
    }
}
