package com.hikvision.hikconnect.devicemgt.remind;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of the plain disarm dialog; it only closes the dialog.
 */
final class DetectionAlertActivity$8 implements View.OnClickListener {
    final DetectionAlertActivity activity;
    final Dialog dialog;

    DetectionAlertActivity$8(DetectionAlertActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
