// Stand-in for the SADP SDK's found-device struct (see Sadp): byActivated is 0 once activated.
package com.hikvision.sadp;

public class SADP_DEVICE_INFO {
    public String szSerialNO;
    public byte byActivated;
    public byte bySupportHCPlatform;
    public byte byEnableHCPlatform;
}
