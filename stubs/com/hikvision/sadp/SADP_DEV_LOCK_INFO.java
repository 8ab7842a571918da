// Stand-in for the SADP SDK's lock struct (see Sadp): tries left, and minutes left while locked.
package com.hikvision.sadp;

public class SADP_DEV_LOCK_INFO {
    public byte byRetryTimes;
    public int dwSurplusLockTime;
}
