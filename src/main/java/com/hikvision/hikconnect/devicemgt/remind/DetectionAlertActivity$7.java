package com.hikvision.hikconnect.devicemgt.remind;

import android.app.Dialog;
import android.view.View;

/**
 * Disarms and stops showing future confirmation tips, then closes the dialog.
 */
final class DetectionAlertActivity$7 implements View.OnClickListener {
    final DetectionAlertActivity activity;
    final Dialog dialog;

    DetectionAlertActivity$7(DetectionAlertActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.activity.defenceSettings.disableDefenceTip();
        DetectionAlertActivity.changeDefenceState(this.activity, 0);
        this.dialog.dismiss();
    }
}
