package com.hikvision.hikconnect.devicemgt.remind;

import android.app.Dialog;
import android.view.View;

/**
 * Disarm button of the plain disarm dialog; it always sets state 0.
 */
final class DetectionAlertActivity$6 implements View.OnClickListener {
    final DetectionAlertActivity activity;
    final Dialog dialog;

    DetectionAlertActivity$6(DetectionAlertActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetectionAlertActivity.changeDefenceState(this.activity, 0);
        this.dialog.dismiss();
    }
}
