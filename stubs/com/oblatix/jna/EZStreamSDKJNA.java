package com.oblatix.jna;

/**
 * Stand-in for the stream SDK's native binding (a device maker's native library): only the device
 * credentials record the app stores and hands back, as plain fields.
 */
public class EZStreamSDKJNA {

    /**
     * This is a plain class here, while under JNA the record is a Structure whose ByReference
     * passes a pointer to native memory.
     */
    public static class EZ_DEV_INFO {
        public byte[] szDevSerial;
        public byte[] szOperationCode;
        public byte[] szKey;
        public int iEncryptType;

        public static class ByReference extends EZ_DEV_INFO {
        }
    }
}
