// Stand-in for the SADP SDK's config type 9 struct (see Sadp): zero-padded text fields.
package com.hikvision.sadp;

public class SADP_VERIFICATION_CODE_INFO {
    public int dwSize;
    public byte[] szPassword = new byte[16];
    public byte[] szVerificationCode = new byte[16];
}
