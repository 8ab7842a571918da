package com.hikvision.hikconnect.devicemgt;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.hikvision.hikconnect.R;
import com.videogo.camera.CameraInfoEx;
import com.videogo.common.HikAsyncTask;
import com.videogo.main.RootActivity;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.widget.TitleBar;

import unnamed.CameraManager;

/**
 * The camera name editor, opened by the camera settings screen for one camera: it shows the name,
 * refuses an empty one, renames the camera on the server and closes with RESULT_OK.
 */
public class ModifyDeviceNameActivity extends RootActivity {
    String cameraId;
    CameraInfoEx cameraInfo;
    private EditText nameText;

    // Renames the camera in the background.
    final class RenameTask extends HikAsyncTask {
        private final String name;

        RenameTask(String name) {
            this.name = name;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            ModifyDeviceNameActivity.this.showWaitDialog();
        }

        @Override
        public final Object doInBackground(Object[] params) {
            try {
                // Runs off the main thread. Any VideoGoNetSDKException becomes false; other
                // exceptions are not caught here.
                CameraManager.getInstance().updateCameraName(ModifyDeviceNameActivity.this.cameraInfo, this.name);
                return true;
            } catch (VideoGoNetSDKException e) {
                return false;
            }
        }

        @Override
        public final void onPostExecute(Object result) {
            super.onPostExecute(result);
            ModifyDeviceNameActivity.this.dismissWaitDialog();
            // The result is the Boolean returned by doInBackground.
            if ((Boolean) result) {
                // RESULT_OK only once the server has taken the name, so the caller can reload on
                // it.
                ModifyDeviceNameActivity.this.setResult(RESULT_OK);
                ModifyDeviceNameActivity.this.finish();
            } else {
                ModifyDeviceNameActivity.this.showToast(R.string.hc_public_operational_fail);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_device_name);
        cameraId = getIntent().getStringExtra("com.videogo.EXTRA_CAMERA_ID");
        // getCameraInfo must know this id, since the name is read from it straight away.
        cameraInfo = CameraManager.getInstance().getCameraInfo(cameraId);
        nameText = (EditText) findViewById(R.id.name_text);
        nameText.setText(cameraInfo.getCameraName());
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.modify_camera_name);
        titleBar.addBackButton();
        titleBar.addRightButton(R.drawable.common_title_confirm_selector, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The name is trimmed, so one of only spaces counts as empty and the screen stays
                // open with a toast.
                String name = nameText.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast(R.string.company_addr_is_empty);
                    return;
                }
                new RenameTask(name).execute();
            }
        });
    }
}
