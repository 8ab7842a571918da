/*
 * Shows a settings page for one camera channel of a device, loading it from the camera and device
 * managers by the device id and channel number in the launching intent. onCreate finds the views,
 * loads both records and builds one shared click listener. onResume fills the texts and decides
 * which rows show and which get the listener. InfraredToggleTask sends an infrared switch request
 * off the main thread and updates the page from the result. Back, from the system key or the title
 * bar, returns the camera record to the caller.
 */
package com.hikvision.hikconnect.devicemgt;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hikvision.hikconnect.R;
import com.hikvision.hikconnect.devicemgt.remind.DetectionAlertActivity;
import com.hikvision.hikconnect.util.ActivityUtils;
import com.videogo.camera.CameraInfoEx;
import com.videogo.common.HikAsyncTask;
import com.videogo.device.DeviceInfoEx;
import com.videogo.main.RootActivity;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.widget.TitleBar;

import unnamed.CameraManager;
import unnamed.DeviceManager;
import unnamed.DeviceSwitchApi;

/**
 * Shows one camera's name and serial and lets the user toggle its infrared light. It returns the
 * camera info with RESULT_OK on back.
 */
@Deprecated
public class CameraSettingActivity extends RootActivity {
    /**
     * onCreate looks up both records once, and the listener and the task share them; cameraInfo
     * holds the infrared status that the task writes back.
     */
    DeviceInfoEx deviceInfo;
    CameraInfoEx cameraInfo;
    private ViewGroup cameraInfoLayout;
    private TextView cameraNameText;
    private TextView cameraSnText;
    private ViewGroup defenceLayout;
    private TextView defenceStateText;
    private ViewGroup infraredLayout;
    private TextView offlinePromptText;
    private TitleBar titleBar;
    private View.OnClickListener clickListener;
    private TextView infraredButton;
    private TextView infraredTipText;

    // Switches the camera's infrared light on or off in the background.
    final class InfraredToggleTask extends HikAsyncTask {
        /**
         * Keeps the value the task was asked to set, so onPostExecute can store it and choose
         * messages for that direction. errorCode is filled only on failure and stays 0 otherwise.
         */
        private Integer status;
        private int errorCode;

        InfraredToggleTask() {
        }

        @Override
        public final Object doInBackground(Object[] params) {
            // execute must be given an Integer[] holding at least one element, or this cast or
            // params[0] fails.
            return setInfraredLight((Integer[]) params);
        }

        @Override
        public final void onPostExecute(Object result) {
            Boolean success = (Boolean) result;
            super.onPostExecute(success);
            CameraSettingActivity.this.dismissWaitDialog();
            // On success the stored status becomes the source of truth: the button image and tip
            // are redrawn from cameraInfo rather than from the task. The toast differs for turning
            // on (status 1) and turning off.
            if (success) {
                CameraSettingActivity.this.cameraInfo.getStatusInfo().setInfraredLightStatus(this.status);
                CameraSettingActivity.this.infraredButton.setBackgroundResource(CameraSettingActivity.this.cameraInfo.getStatusInfo().getInfraredLightStatus() == 1 ? R.drawable.autologin_on : R.drawable.autologin_off);
                CameraSettingActivity.this.infraredTipText.setText(CameraSettingActivity.this.cameraInfo.getStatusInfo().getInfraredLightStatus() == 1 ? R.string.infrared_light_tip1 : R.string.infrared_light_tip2);
                if (this.status == 1) {
                    CameraSettingActivity.this.showToast(R.string.alarm_setted_success);
                } else {
                    CameraSettingActivity.this.showToast(R.string.alarm_setted_close_success);
                }
            } else {
                // Failures are mapped by code. 99991 and any unlisted code show a toast for the
                // direction tried, with separate texts for the two cases. 99997 and 106002 go to
                // the shared session-expired and request-rejected handlers.
                switch (this.errorCode) {
                    case 99991:
                        if (this.status == 1) {
                            CameraSettingActivity.this.showToast(R.string.enable_fause_network);
                            break;
                        } else {
                            CameraSettingActivity.this.showToast(R.string.disable_fause_network);
                            break;
                        }
                    case 99997:
                        ActivityUtils.handleSessionExpired(CameraSettingActivity.this);
                        break;
                    case 106002:
                        ActivityUtils.handleRequestRejected(CameraSettingActivity.this);
                        break;
                    default:
                        if (this.status == 1) {
                            CameraSettingActivity.this.showToast(R.string.enable_fause_exception);
                            break;
                        } else {
                            CameraSettingActivity.this.showToast(R.string.disable_fause_exception);
                            break;
                        }
                }
            }
        }

        @Override
        public final void onPreExecute() {
            // onPostExecute dismisses this wait dialog as its first step, on success and on
            // failure alike.
            super.onPreExecute();
            CameraSettingActivity.this.showWaitDialog();
        }

        private Boolean setInfraredLight(Integer... params) {
            try {
                this.status = params[0];
                DeviceSwitchApi.getInstance();
                // Sends the device serial, the wanted status, the fixed value 10 and the camera
                // channel. A VideoGoNetSDKException becomes false with its code kept, but other
                // exceptions are not caught here.
                DeviceSwitchApi.setSwitchStatus(CameraSettingActivity.this.deviceInfo.getDeviceSerial(), this.status, 10, CameraSettingActivity.this.cameraInfo.getChannelNo());
                return true;
            } catch (VideoGoNetSDKException e) {
                this.errorCode = e.getErrorCode();
                return false;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(bundle);
        setContentView(R.layout.camera_setting_page);
        this.titleBar = (TitleBar) findViewById(com.elvoro.DLIVECAM.R.id.title_bar);
        this.cameraInfoLayout = (ViewGroup) findViewById(R.id.camera_info_layout);
        this.cameraNameText = (TextView) findViewById(R.id.camera_name);
        this.cameraSnText = (TextView) findViewById(R.id.camera_sn);
        this.defenceLayout = (ViewGroup) findViewById(R.id.defence_layout);
        this.defenceStateText = (TextView) findViewById(R.id.defence_state);
        this.infraredLayout = (ViewGroup) findViewById(R.id.infrared_layout);
        this.infraredButton = (TextView) findViewById(R.id.infrared_button);
        this.infraredTipText = (TextView) findViewById(R.id.infrared_tip);
        this.offlinePromptText = (TextView) findViewById(R.id.offline_prompt);
        DeviceManager deviceManager = DeviceManager.getInstance();
        CameraManager cameraManager = CameraManager.getInstance();
        String deviceId = getIntent().getStringExtra("com.videogo.EXTRA_DEVICE_ID");
        // A missing channel extra becomes -1 and is passed to the lookup as is.
        this.cameraInfo = cameraManager.getCameraInfo(deviceId, getIntent().getIntExtra("com.videogo.EXTRA_CHANNEL_NO", -1));
        this.deviceInfo = deviceManager.getDeviceInfoExById(deviceId);
        // finish does not end onCreate, so the rest of the method still runs. The title bar is set
        // up, but the listener is not built, and onResume guards each use of cameraInfo.
        if (this.cameraInfo == null) {
            showToast(R.string.device_have_not_added);
            finish();
        }
        this.titleBar.setTitle(R.string.setting);
        // The title bar back button goes through onBackPressed, so it returns the same result as
        // the system back key.
        this.titleBar.addBackButton(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CameraSettingActivity.this.onBackPressed();
            }
        });
        if (this.cameraInfo != null) {
            this.clickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    int id = view.getId();
                    if (id != R.id.camera_info_layout) {
                        if (id != R.id.defence_layout) {
                            if (id == R.id.infrared_button) {
                                InfraredToggleTask infraredToggleTask = new InfraredToggleTask();
                                // The requested status is the opposite of the stored one: a stored
                                // 1 sends 0, and any other stored value, such as 0, sends 1.
                                infraredToggleTask.execute(new Integer[]{CameraSettingActivity.this.cameraInfo.getStatusInfo().getInfraredLightStatus() == 1 ? 0 : 1});
                            }
                            return;
                        }
                        Intent intent = new Intent(CameraSettingActivity.this, DetectionAlertActivity.class);
                        intent.putExtra("com.videogo.EXTRA_DEVICE_ID", CameraSettingActivity.this.deviceInfo.getDeviceSerial());
                        intent.putExtra("com.videogo.EXTRA_CHANNEL_NO", CameraSettingActivity.this.cameraInfo.getChannelNo());
                        CameraSettingActivity.this.startActivity(intent);
                        return;
                    }
                    // The name row opens the rename page for the camera id with request code 0.
                    Intent renameIntent = new Intent(CameraSettingActivity.this, ModifyDeviceNameActivity.class);
                    renameIntent.putExtra("com.videogo.EXTRA_CAMERA_ID", CameraSettingActivity.this.cameraInfo.getCameraId());
                    CameraSettingActivity.this.startActivityForResult(renameIntent, 0);
                }
            };
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("com.videogo.EXTRA_CAMERA_INFO", this.cameraInfo);
        // cameraInfo is sent with RESULT_OK even when it is null, so the caller can receive a null
        // camera extra.
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.cameraInfo != null) {
            // This runs on every resume, so the name and serial are read again from cameraInfo
            // whenever the page returns to the front, for example after the rename page closes.
            this.cameraNameText.setText(this.cameraInfo.getCameraName());
            this.cameraSnText.setText(this.cameraInfo.getCameraId());
            this.cameraInfoLayout.setOnClickListener(this.clickListener);
        }
        // An offline or missing camera shows the offline prompt.
        boolean online = this.cameraInfo != null && this.cameraInfo.isOnline();
        this.offlinePromptText.setVisibility(online ? View.GONE : View.VISIBLE);
        // The defence row is hidden whatever the camera state.
        this.defenceLayout.setVisibility(View.GONE);
        // The infrared row needs a camera and three things: device support equal to 1, the camera
        // online, and loaded status info. Otherwise it stays hidden and no listener is attached.
        if (this.cameraInfo == null || this.deviceInfo.getSupportValue("support_close_infrared_light") != 1 || !this.cameraInfo.isOnline() || this.cameraInfo.getStatusInfo() == null) {
            this.infraredLayout.setVisibility(View.GONE);
            return;
        }
        this.infraredLayout.setVisibility(View.VISIBLE);
        this.infraredButton.setOnClickListener(this.clickListener);
        // Status 1 shows the on image and the first tip, and every other value shows the off image
        // and the second tip. The task uses the same mapping after a change.
        this.infraredButton.setBackgroundResource(this.cameraInfo.getStatusInfo().getInfraredLightStatus() == 1 ? R.drawable.autologin_on : R.drawable.autologin_off);
        this.infraredTipText.setText(this.cameraInfo.getStatusInfo().getInfraredLightStatus() == 1 ? R.string.infrared_light_tip1 : R.string.infrared_light_tip2);
    }
}
