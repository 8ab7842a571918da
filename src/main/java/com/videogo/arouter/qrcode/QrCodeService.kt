/*
 * ARouter provider that performs a password reset from parsed QR data inside a BaseActivity.
 */
package com.videogo.arouter.qrcode

import com.alibaba.android.arouter.facade.template.IProvider
import com.videogo.app.BaseActivity
import com.videogo.pre.model.qrcode.QRResetPassword

interface QrCodeService : IProvider {
    fun resetPasswordByQrCode(qrResetPassword: QRResetPassword, context : BaseActivity)
}
