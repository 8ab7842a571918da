// Stand-in for the device maker's SADP SDK (see README, "Stand-ins"): its native library finds the
// maker's devices on the LAN and activates and configures them. Here it plays one device on this
// machine, held in memory: found by a search, activated once with a password that meets its rules,
// locked after repeated wrong passwords, taking config types 8 (platform status) and 9
// (verification code). Every answer is computed from what it was sent.
package com.hikvision.sadp;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Sadp {
    public static final int SADP_DEVICE_NOT_FOUND = 2001;
    public static final int SADP_NOT_SUPPORT = 2011;
    public static final int SADP_LOCKED = 2018;
    public static final int SADP_RISK_PASSWORD = 0x7E4;
    public static final int SADP_DEVICE_ACTIVATED = 0x7E5;
    public static final int SADP_PASSWORD_ERROR = 2024;
    public static final int SADP_NOT_ACTIVATED = 2025;
    public static final int SADP_PARAMETER_ERROR = 2026;
    /** Config types of SADP_SetDeviceConfig. */
    public static final byte SADP_SET_HCPLATFORM_STATUS = 8;
    public static final byte SADP_SET_VERIFICATION_CODE = 9;
    /** Wrong passwords allowed before the device locks, and how long it stays locked (minutes). */
    static final int TRIES = 5;
    static final int LOCK_MINUTES = 30;

    private static final Sadp INSTANCE = new Sadp();

    private String serial;
    private boolean supportsHCPlatform;
    private String password;
    private String verificationCode = "";
    private boolean hcPlatformEnabled;
    private int wrongTries;
    private long lockedUntil;
    private volatile int lastError;
    private volatile Thread search;

    public static Sadp getInstance() {
        return INSTANCE;
    }

    /** Puts a device fresh from the factory (not activated) on this machine; null removes it. */
    public synchronized void plugDevice(String fullSerial, boolean supportsHCPlatform) {
        serial = fullSerial;
        this.supportsHCPlatform = supportsHCPlatform;
        password = null;
        verificationCode = "";
        hcPlatformEnabled = false;
        wrongTries = 0;
        lockedUntil = 0;
    }

    public synchronized String getVerificationCode() {
        return verificationCode;
    }

    public synchronized boolean isHCPlatformEnabled() {
        return hcPlatformEnabled;
    }

    /** Starts a search; the device on this machine answers once, on another thread. */
    public boolean SADP_Start_V30(DeviceFindCallBack callBack) {
        // The device is reported once here, while the SDK keeps reporting devices until SADP_Stop.
        Thread thread = new Thread(() -> {
            SADP_DEVICE_INFO info = describe();
            if (info != null && search == Thread.currentThread()) callBack.fDeviceFindCallBack(info);
        }, "sadp-search");
        search = thread;
        thread.start();
        return true;
    }

    public void SADP_Stop() {
        search = null;
    }

    private synchronized SADP_DEVICE_INFO describe() {
        if (serial == null) return null;
        SADP_DEVICE_INFO info = new SADP_DEVICE_INFO();
        info.szSerialNO = serial;
        info.byActivated = (byte) (password == null ? 1 : 0);
        info.bySupportHCPlatform = (byte) (supportsHCPlatform ? 1 : 0);
        info.byEnableHCPlatform = (byte) (hcPlatformEnabled ? 1 : 0);
        return info;
    }

    /** Sets the first password of a device that has none: 8 to 16 characters of at least two kinds. */
    public synchronized boolean SADP_ActivateDevice(String serialNo, String newPassword) {
        if (serial == null || !serial.equals(serialNo)) return fail(SADP_DEVICE_NOT_FOUND);
        if (password != null) return fail(SADP_DEVICE_ACTIVATED);
        if (newPassword == null || newPassword.length() < 8 || newPassword.length() > 16) return fail(SADP_PARAMETER_ERROR);
        if (kinds(newPassword) < 2) return fail(SADP_RISK_PASSWORD);
        password = newPassword;
        lastError = 0;
        return true;
    }

    private static int kinds(String text) {
        boolean digit = false, lower = false, upper = false, other = false;
        for (char c : text.toCharArray()) {
            if (Character.isDigit(c)) digit = true;
            else if (Character.isLowerCase(c)) lower = true;
            else if (Character.isUpperCase(c)) upper = true;
            else other = true;
        }
        return (digit ? 1 : 0) + (lower ? 1 : 0) + (upper ? 1 : 0) + (other ? 1 : 0);
    }

    /** Applies a config of type 8 or 9, given with the device's password; fills lock with the tries left or the lock time. */
    public synchronized boolean SADP_SetDeviceConfig(String serialNo, byte type, Object config, SADP_DEV_LOCK_INFO lock) {
        if (serial == null || !serial.equals(serialNo)) return fail(SADP_DEVICE_NOT_FOUND);
        if (password == null) return fail(SADP_NOT_ACTIVATED);
        byte[] given;
        if (type == SADP_SET_VERIFICATION_CODE && config instanceof SADP_VERIFICATION_CODE_INFO) {
            given = ((SADP_VERIFICATION_CODE_INFO) config).szPassword;
        } else if (type == SADP_SET_HCPLATFORM_STATUS && config instanceof SADP_HCPLATFORM_STATUS_INFO) {
            given = ((SADP_HCPLATFORM_STATUS_INFO) config).szPassword;
        } else {
            return fail(SADP_PARAMETER_ERROR);
        }
        long now = System.currentTimeMillis();
        if (now < lockedUntil) {
            lock.dwSurplusLockTime = (int) ((lockedUntil - now + 59_999) / 60_000);
            return fail(SADP_LOCKED);
        }
        if (!password.equals(text(given))) {
            wrongTries++;
            lock.byRetryTimes = (byte) Math.max(TRIES - wrongTries, 0);
            if (wrongTries < TRIES) return fail(SADP_PASSWORD_ERROR);
            wrongTries = 0;
            lockedUntil = now + LOCK_MINUTES * 60_000L;
            lock.dwSurplusLockTime = LOCK_MINUTES;
            return fail(SADP_LOCKED);
        }
        wrongTries = 0;
        lock.byRetryTimes = TRIES;
        if (type == SADP_SET_VERIFICATION_CODE) {
            String code = text(((SADP_VERIFICATION_CODE_INFO) config).szVerificationCode);
            if (code.length() < 6) return fail(SADP_PARAMETER_ERROR);
            verificationCode = code;
        } else {
            if (!supportsHCPlatform) return fail(SADP_NOT_SUPPORT);
            hcPlatformEnabled = ((SADP_HCPLATFORM_STATUS_INFO) config).byEnableHCPlatform == 1;
        }
        lastError = 0;
        return true;
    }

    /** The text of a zero-padded byte field. */
    private static String text(byte[] field) {
        int end = 0;
        while (end < field.length && field[end] != 0) end++;
        return new String(Arrays.copyOf(field, end), StandardCharsets.UTF_8);
    }

    private boolean fail(int error) {
        lastError = error;
        return false;
    }

    public int SADP_GetLastError() {
        return lastError;
    }
}
