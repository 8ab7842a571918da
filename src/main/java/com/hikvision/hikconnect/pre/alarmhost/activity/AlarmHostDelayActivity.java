/*
 * Shows a subsystem's entry and exit delays in seconds, and opens AlarmTimeSettingActivity to edit
 * either one. The SubSystemInfo comes from the intent. DelayTimeChangedEvent posts on the EventBus
 * write new delays into that object, and onResume copies them into the two labels when the user
 * comes back. Registration on the bus in onCreate is paired with unregistration in onDestroy.
 */
package com.hikvision.hikconnect.pre.alarmhost.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hikvision.hikconnect.R;
import com.videogo.app.BaseActivity;
import com.videogo.pre.model.device.alarmhost.SubSystemInfo;
import com.videogo.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DelayTimeChangedEvent;
import org.greenrobot.eventbus.Subscribe;

/**
 * <pre>
 *     desc   :  进入/退出延时设置页
 * </pre>
 */

public class AlarmHostDelayActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.enter_delay_layout)
    LinearLayout mEnterDelayLayout;
    @BindView(R.id.exit_delay_layout)
    LinearLayout mExitDelayLayout;
    @BindView(R.id.enter_delay_value_tv)
    TextView mEnterDelayValueTv;
    @BindView(R.id.exit_delay_value_tv)
    TextView mExitDelayValueTv;

    /**
     * The single model object that the labels, the event handler and the click handler all share.
     * It is null when the intent carries none.
     */
    private SubSystemInfo subSystemInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarmhost_delay);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        subSystemInfo = getIntent().getExtras().getParcelable("com.videogo.EXTRA_SYSTEM_INFO");
        // Without subsystem info both labels read "0s".
        mEnterDelayValueTv.setText((subSystemInfo != null ? subSystemInfo.getInDelayTime() : 0) + "s");
        mExitDelayValueTv.setText((subSystemInfo != null ? subSystemInfo.getOutDelayTime() : 0) + "s");
        mTitleBar.addBackButton();
        mTitleBar.setTitle(R.string.subsystem_delay_title);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The event handler updates only the model, not the views, so the labels are refreshed
        // here. For example, an event with inDelayTime 30 shows "30s" on the entry row when this
        // screen comes back to the front.
        if (subSystemInfo != null) {
            mEnterDelayValueTv.setText(subSystemInfo.getInDelayTime() + "s");
            mExitDelayValueTv.setText(subSystemInfo.getOutDelayTime() + "s");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity. It pairs with the
        // register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Without a subSystemInfo in the intent there is no subsystem to update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DelayTimeChangedEvent event) {
        if (subSystemInfo == null) {
            return;
        }
        subSystemInfo.setInDelayTime(event.inDelayTime);
        subSystemInfo.setOutDelayTime(event.outDelayTime);
    }

    /**
     * key_des_type 1 edits the entry delay and 2 edits the exit delay; each opens the setting
     * screen with the current value and the same SubSystemInfo. Without one there is no subsystem
     * to set a delay on, so the rows open nothing.
     */
    @OnClick({R.id.enter_delay_layout, R.id.exit_delay_layout})
    public void onClick(View v) {
        if (subSystemInfo == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.enter_delay_layout:
                Intent enterIntent = new Intent(this, AlarmTimeSettingActivity.class);
                enterIntent.putExtra("key_des_type", 1);
                enterIntent.putExtra("key_origin_value", subSystemInfo.getInDelayTime());
                enterIntent.putExtra("com.videogo.EXTRA_SYSTEM_INFO", subSystemInfo);
                startActivity(enterIntent);
                break;
            case R.id.exit_delay_layout:
                Intent exitIntent = new Intent(this, AlarmTimeSettingActivity.class);
                exitIntent.putExtra("key_des_type", 2);
                exitIntent.putExtra("key_origin_value", subSystemInfo.getOutDelayTime());
                exitIntent.putExtra("com.videogo.EXTRA_SYSTEM_INFO", subSystemInfo);
                startActivity(exitIntent);
                break;
            default:
                break;
        }
    }
}
