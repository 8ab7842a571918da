package com.hikvision.hikconnect.devicemgt.remind;

import android.app.Dialog;
import android.view.View;

/**
 * Dialog action: turns off future confirmation tips, toggles the arm state, then dismisses the
 * dialog.
 */
final class DetectionAlertActivity$4 implements View.OnClickListener {
    final DetectionAlertActivity activity;
    final boolean wasEnabled;
    final Dialog dialog;

    DetectionAlertActivity$4(DetectionAlertActivity activity, boolean wasEnabled, Dialog dialog) {
        this.activity = activity;
        this.wasEnabled = wasEnabled;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.activity.defenceSettings.disableDefenceTip();
        DetectionAlertActivity.changeDefenceState(this.activity, this.wasEnabled ? 0 : 1);
        this.dialog.dismiss();
    }
}
