/*
 * Shows one delay of a subsystem from the intent in a text field and saves it on the confirm
 * button. saveDelay builds a SetSystemDelayReq holding both delays. It takes the typed number for
 * the edited delay and the subsystem's current value for the other. It sends the request to the
 * hub that AxiomHubDataManager has open.
 */
package com.hikvision.hikconnect.pre.alarmhost.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.hikvision.hikconnect.R;
import com.hikvision.hikconnect.pre.alarmhost.axiom.view.BaseAxiomActivity;
import com.videogo.pre.http.bean.device.transmission.alarmhost.SetSystemDelayReq;
import com.videogo.pre.http.bean.isapi.BaseResponseStatusResp;
import com.videogo.pre.model.device.alarmhost.SubSystemInfo;
import com.videogo.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;

import unnamed.AxiomCallback;
import unnamed.AxiomHubDataManager;
import unnamed.AxiomRemoteApi;
import unnamed.DelayTimeChangedEvent;

/**
 * Edits a subsystem's entry ("key_des_type" 1) or exit (2) delay: sends the typed value with the
 * other delay to the hub; when the hub takes it, posts {@link DelayTimeChangedEvent} and closes.
 */
public class AlarmTimeSettingActivity extends BaseAxiomActivity {
    private EditText mTimeEt;
    private SubSystemInfo subSystemInfo;
    private int desType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_time_setting);
        // Any value other than 1 is treated as the exit delay throughout.
        desType = getIntent().getIntExtra("key_des_type", 1);
        subSystemInfo = getIntent().getParcelableExtra("com.videogo.EXTRA_SYSTEM_INFO");
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(desType == 1 ? R.string.enter_delay : R.string.exit_delay);
        titleBar.addBackButton();
        titleBar.addRightButton(R.drawable.common_title_confirm_selector, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDelay();
            }
        });
        mTimeEt = (EditText) findViewById(R.id.time_et);
        // The field starts at the caller's current value, or 0 when none is passed.
        mTimeEt.setText(String.valueOf(getIntent().getIntExtra("key_origin_value", 0)));
    }

    private void saveDelay() {
        String value = mTimeEt.getText().toString();
        // An empty field sends nothing and leaves the screen open.
        if (value.isEmpty()) {
            return;
        }
        int delay = Integer.parseInt(value);
        final SetSystemDelayReq req = new SetSystemDelayReq();
        req.subsysIdx = subSystemInfo.getId();
        // The request carries both delays, so the other one is resent unchanged: with entry 30 and
        // exit 60 on the subsystem, typing 45 for the exit delay sends entry 30 and exit 45.
        req.enterDelay = desType == 1 ? delay : subSystemInfo.getInDelayTime();
        req.exitDelay = desType == 1 ? subSystemInfo.getOutDelayTime() : delay;
        showWaitingDialog();
        AxiomRemoteApi.setSystemDelay(AxiomHubDataManager.getInstance().getDeviceSerial(), req)
                .asyncRemote(new AxiomCallback<BaseResponseStatusResp>(this) {
                    @Override
                    public void onSuccess(BaseResponseStatusResp result) {
                        // Listeners get the delays as sent, since the hub's reply is only a
                        // status.
                        EventBus.getDefault().post(new DelayTimeChangedEvent(req.enterDelay, req.exitDelay));
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        // onSuccess only posts and closes the screen, leaving the wait dialog to
                        // this callback.
                        dismissWaitingDialog();
                    }
                });
    }
}
