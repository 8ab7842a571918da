package com.hikvision.hikconnect.devicemgt.remind;

import android.app.Dialog;
import android.view.View;

/**
 * Dialog action: toggles the arm state away from wasEnabled, then dismisses the dialog.
 */
final class DetectionAlertActivity$3 implements View.OnClickListener {
    final DetectionAlertActivity activity;
    final boolean wasEnabled;
    final Dialog dialog;

    DetectionAlertActivity$3(DetectionAlertActivity activity, boolean wasEnabled, Dialog dialog) {
        this.activity = activity;
        this.wasEnabled = wasEnabled;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetectionAlertActivity.changeDefenceState(this.activity, this.wasEnabled ? 0 : 1);
        this.dialog.dismiss();
    }
}
