package com.hikvision.hikconnect.devicemgt.remind;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of the timed-alarm dialog; it only closes the dialog.
 */
final class DetectionAlertActivity$5 implements View.OnClickListener {
    final DetectionAlertActivity activity;
    final Dialog dialog;

    DetectionAlertActivity$5(DetectionAlertActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
