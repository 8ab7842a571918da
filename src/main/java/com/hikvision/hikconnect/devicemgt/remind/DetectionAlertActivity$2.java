package com.hikvision.hikconnect.devicemgt.remind;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.oblatix.ezvizlog.OblatixLog;
import com.hikvision.hikconnect.R;
import com.hikvision.hikconnect.cameraalarm.CameraAlarmTimeOpen;
import com.hikvision.hikconnect.devicelist.AreaDrawingActivity;
import com.hikvision.hikconnect.devicemgt.DetectionSensitivityActivity;
import com.hikvision.hikconnect.devicemgt.DeviceDefenceWarningToneActivity;
import com.videogo.arouter.reactnative.PIRSettingReactService;
import com.videogo.pre.http.bean.device.alarm.AlarmOutputIOCap;

import unnamed.LogEvent;

/**
 * Shared click handler for the activity's rows and buttons. It is created only when a device
 * exists, so device is non-null in every branch.
 */
final class DetectionAlertActivity$2 implements View.OnClickListener {
    final DetectionAlertActivity activity;

    DetectionAlertActivity$2(final DetectionAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.alarm_notification_tv:
                this.activity.notificationExpanded = !this.activity.notificationExpanded;
                if (this.activity.notificationExpanded) {
                    this.activity.findViewById(R.id.alarm__notification_iv).setBackgroundResource(R.drawable.camera_arrow_down);
                    // 0 and 8 are View.VISIBLE and View.GONE.
                    this.activity.notificationList.setVisibility(0);
                    return;
                }

                this.activity.findViewById(R.id.alarm__notification_iv).setBackgroundResource(R.drawable.camera_arrow_right);
                this.activity.notificationList.setVisibility(8);
                return;
            case R.id.sense_sensitivity_layout: {
                OblatixLog.log(new LogEvent(140003));
                Intent intent = new Intent(this.activity, DetectionSensitivityActivity.class);
                intent.putExtra("com.videogo.EXTRA_DEVICE_ID", this.activity.device.getDeviceSerial());
                this.activity.startActivity(intent);
                return;
            }
            case R.id.alert_area_layout: {
                // If the PIR setting route does not resolve to a service, the tap does nothing.
                PIRSettingReactService service = (PIRSettingReactService) ARouter.getInstance().build("/reactnative/pir/setting").navigation();
                if (service != null) {
                    service.startRnModulePIRSetting(this.activity, this.activity.device.getDeviceSerial(), 1, "DoorRingAreaSetting", 2);
                    return;
                }

                return;
            }
            case R.id.motion_draw_layout: {
                OblatixLog.log(new LogEvent(140002));
                Intent intent = new Intent(this.activity, AreaDrawingActivity.class);
                intent.putExtra("com.videogo.EXTRA_DEVICE_ID", this.activity.device.getDeviceSerial());
                this.activity.startActivity(intent);
                return;
            }
            case R.id.alarm_output_retry:
                // The retry tap forces a reload but does not open the list afterwards.
                this.activity.presenter.loadAlarmOutput(this.activity.device.getDeviceSerial(), false, true);
                return;
            case R.id.linked_alarm_channels_layout: {
                AlarmOutputIOCap alarmOutput = this.activity.presenter.alarmOutput;
                if (alarmOutput == null) {
                    // If nothing has been loaded yet, it loads first and opens the list once the
                    // data arrives (showList is true).
                    this.activity.presenter.loadAlarmOutput(this.activity.device.getDeviceSerial(), true, false);
                    return;
                }

                DetectionAlertActivity.showAlarmOutputList(this.activity, alarmOutput);
                return;
            }
            case R.id.alert_time_swith_button:
                if (this.activity.defencePlan != null) {
                    // A copy of the plan is flipped before the save; the device keeps the old plan
                    // until the save succeeds, and DefencePlanTask goes back to it if it fails.
                    this.activity.defencePlan = this.activity.defencePlan.newCopy();
                    this.activity.defencePlan.setEnable(this.activity.defencePlan.getEnable() == 0 ? 1 : 0);
                    this.activity.new DefencePlanTask().execute(new String[]{this.activity.defencePlan.toJson()});
                    return;
                }

                return;
            case R.id.alert_time_layout:
                if (this.activity.device.canSetDefence() && this.activity.device.getSupportValue("support_defenceplan") != 0) {
                    Intent intent = new Intent(this.activity, CameraAlarmTimeOpen.class);
                    intent.putExtra("deviceSerial", this.activity.device.getDeviceSerial());
                    this.activity.startActivity(intent);
                    return;
                }

                this.activity.showToast(R.string.device_detail_defence_not_support);
                return;
            case R.id.alert_mode_layout: {
                Intent intent = new Intent(this.activity, DeviceDefenceWarningToneActivity.class);
                intent.putExtra("serialno", this.activity.device.getDeviceSerial());
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.fade_up, R.anim.alpha_fake_fade);
                return;
            }
            case R.id.detection_alert_button:
                OblatixLog.log(new LogEvent(140007));
                DetectionAlertActivity.toggleDefence(this.activity);
                return;
            default:
                break;
        }
    }
}
