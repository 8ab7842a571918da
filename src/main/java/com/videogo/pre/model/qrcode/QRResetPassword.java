package com.videogo.pre.model.qrcode;

/**
 * A device password reset read from a QR code, handed to the QR code router service.
 */
public class QRResetPassword {
}
