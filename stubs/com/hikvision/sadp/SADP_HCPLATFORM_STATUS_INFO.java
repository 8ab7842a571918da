// Stand-in for the SADP SDK's config type 8 struct (see Sadp): platform on (1) or off, and the password.
package com.hikvision.sadp;

public class SADP_HCPLATFORM_STATUS_INFO {
    public int dwSize;
    public byte byEnableHCPlatform;
    public byte[] szPassword = new byte[16];
}
