/*
 * Shows and edits a device's detection alarm settings: the arm/disarm switch, a scheduled
 * defence-plan switch, per-camera notification toggles, and links to the sensitivity, area
 * drawing, PIR area, warning tone and linked alarm output screens. onCreate binds the views, looks
 * up the device from the intent's id and finishes if none is found. onResume rebuilds row
 * visibility from the device's support values and takes a working copy of its defence plan. All
 * row clicks go through one SettingsClickListener: arm/disarm runs through toggleDefence, an
 * optional confirm dialog and AlarmStateTask, while the plan switch runs through DefencePlanTask.
 */
package com.hikvision.hikconnect.devicemgt.remind;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.oblatix.ezvizlog.OblatixLog;
import com.hikvision.hikconnect.R;
import com.hikvision.hikconnect.cameraalarm.CameraAlarmTimeOpen;
import com.hikvision.hikconnect.devicelist.AreaDrawingActivity;
import com.hikvision.hikconnect.devicemgt.DetectionSensitivityActivity;
import com.hikvision.hikconnect.devicemgt.DeviceDefenceWarningToneActivity;
import com.hikvision.hikconnect.devicemgt.dndmode.DoNotDisturbAlarmOutputListActivity;
import com.hikvision.hikconnect.util.ActivityUtils;
import com.videogo.app.BaseActivity;
import com.videogo.arouter.reactnative.PIRSettingReactService;
import com.videogo.camera.CameraInfoEx;
import com.videogo.common.HikAsyncTask;
import com.videogo.common.NetworkManager;
import com.videogo.device.DeviceInfoEx;
import com.videogo.eventbus.RefreshChannelListViewEvent;
import com.videogo.exception.CASClientSDKException;
import com.videogo.exception.InnerException;
import com.videogo.pre.http.bean.device.alarm.AlarmOutputIOCap;
import com.videogo.restful.bean.resp.DefencePlanInfo;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.widget.GroupLayout;
import com.videogo.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AlarmOutputManager;
import unnamed.AlarmTimeText;
import unnamed.CameraManager;
import unnamed.DefenceAlarmAdapter;
import unnamed.DefencePlanManager;
import unnamed.DefenceSettings;
import unnamed.DeviceManager;
import unnamed.LoadingDialog;
import unnamed.LogEvent;

public class DetectionAlertActivity extends BaseActivity implements
    DetectionAlertContract.View,
    DefenceAlarmAdapter.OnSwitchListener {

  /**
   * Lists cameraList and reports each row switch back through switchDefenceAlarm; it is created
   * only when the device is found.
   */
  private DefenceAlarmAdapter alertAdapter;

  /**
   * Holds the loaded alarm output capability in its alarmOutput field, which onPostResume,
   * onActivityResult and the linked-channel click all read.
   */
  DetectionAlertPresenter presenter;

  private TitleBar titleBar;

  private ImageButton defenceButton;

  private TextView notificationText;

  ListView notificationList;

  /**
   * timeParentLayout is hidden when the device has no defence-plan support, timeLayout opens the
   * schedule screen and modeLayout opens the warning-tone screen.
   */
  private ViewGroup timeParentLayout, timeLayout, modeLayout;

  private TextView modeStateText;

  private TextView modeTipText;

  /**
   * Looked up once in onCreate from the intent's id; the tasks below write back into it
   * (setDefence, setStatus, defencePlanInfo), so it is shared state for the whole screen.
   */
  DeviceInfoEx device;

  /**
   * Created only when the device exists and shared by every clickable view; modeLayout gets it
   * only while the warning tone is supported.
   */
  private View.OnClickListener clickListener;

  /**
   * Its showDefenceTip flag decides whether toggleDefence asks before switching; the "never
   * prompt" buttons clear it through disableDefenceTip.
   */
  DefenceSettings defenceSettings;

  /**
   * Whether the per-camera notification list is shown; it starts collapsed and each tap on
   * notificationText flips it.
   */
  boolean notificationExpanded = false;

  /**
   * Supplies the open and close time text shown in the timed-alarm confirm dialog.
   */
  AlarmTimeText alarmTimeText;

  private ImageButton timeSwitchButton;

  /**
   * Working copy of device.defencePlanInfo; it stays null when the device lacks defence-plan
   * support, which makes the time switch click do nothing.
   */
  DefencePlanInfo defencePlan;

  private TextView alarmPlanTip;

  /**
   * Cached as device.getDefence() == 1 by updateAlarmStatusView; toggleDefence reads it to pick
   * the direction of the switch.
   */
  boolean defenceEnabled;

  private LinearLayout sensitivityLayout;

  private LinearLayout motionDrawLayout;

  private GroupLayout alertAreaContainer;

  private LinearLayout alertAreaLayout;

  private GroupLayout linkedChannelsContainer;

  private LinearLayout linkedChannelsLayout;

  private TextView linkedNumText;

  private ProgressBar outputProgress;

  private ImageView outputRetry;

  /**
   * Replaced by the device's camera list in onCreate; the adapter and switchDefenceAlarm work on
   * this same list reference.
   */
  private List<CameraInfoEx> cameraList = new ArrayList<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // 锁定为竖屏
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.detection_alert_page);

    // Created before the views are bound, but its first load only starts at the end of onCreate,
    // after outputProgress and outputRetry exist.
    presenter = new DetectionAlertPresenter(this);

    titleBar = (TitleBar) findViewById(com.elvoro.DLIVECAM.R.id.title_bar);
    defenceButton = (ImageButton) findViewById(R.id.detection_alert_button);
    notificationText = (TextView) findViewById(R.id.alarm_notification_tv);
    notificationList = (ListView) findViewById(R.id.alarm_notification_lv);

    timeParentLayout = (ViewGroup) findViewById(R.id.alert_time_parent_layout);
    timeLayout = (ViewGroup) findViewById(R.id.alert_time_layout);
    modeLayout = (ViewGroup) findViewById(R.id.alert_mode_layout);
    modeStateText = (TextView) findViewById(R.id.alert_mode_state);
    modeTipText = (TextView) findViewById(R.id.alert_mode_tip);
    alarmPlanTip = (TextView) findViewById(R.id.alarm_plan_tip);
    timeSwitchButton = (ImageButton) findViewById(R.id.alert_time_swith_button);

    sensitivityLayout = (LinearLayout) findViewById(R.id.sense_sensitivity_layout);
    motionDrawLayout = (LinearLayout) findViewById(R.id.motion_draw_layout);

    alertAreaContainer = (GroupLayout) findViewById(R.id.alert_area_container);
    alertAreaLayout = (LinearLayout) findViewById(R.id.alert_area_layout);

    linkedChannelsContainer = (GroupLayout) findViewById(R.id.linked_alarm_channels_container);
    linkedChannelsLayout = (LinearLayout) findViewById(R.id.linked_alarm_channels_layout);
    linkedNumText = (TextView) findViewById(R.id.alarm_linked_num);

    outputProgress = (ProgressBar) findViewById(R.id.alarm_output_progressbar);
    outputRetry = (ImageView) findViewById(R.id.alarm_output_retry);

    DeviceManager dm = DeviceManager.getInstance();
    defenceSettings = DefenceSettings.getInstance();

    Intent intent = getIntent();
    // The id is used to find the device below; the lookup may return null.
    final String deviceId = intent.getStringExtra("com.videogo.EXTRA_DEVICE_ID");
    intent.getIntExtra("com.videogo.EXTRA_CHANNEL_NO", 1);
    device = dm.getDeviceInfoExById(deviceId);
    alarmTimeText = new AlarmTimeText(this);

    // A missing device ends the screen; the remaining setup still runs, but clickListener stays
    // null, so the views get no click handler.
    if (device == null) {
      finish();
    } else {
      cameraList = device.getCameraList();
      alertAdapter = new DefenceAlarmAdapter(this, cameraList, this);
      notificationList.setAdapter(alertAdapter);

    }

    titleBar.setTitle(R.string.detail_defend_c1_c2_f1);
    titleBar.addBackButton(new BackClickListener(this));

    if (device != null) {
      // Built only with a device present, because every branch of the listener dereferences
      // activity.device.
      clickListener = new SettingsClickListener(this);
    }

    timeSwitchButton.setOnClickListener(clickListener);
    notificationText.setOnClickListener(clickListener);

    defenceButton.setOnClickListener(clickListener);
    timeLayout.setOnClickListener(clickListener);
    sensitivityLayout.setOnClickListener(clickListener);
    motionDrawLayout.setOnClickListener(clickListener);

    alertAreaLayout.setOnClickListener(clickListener);
    linkedChannelsLayout.setOnClickListener(clickListener);
    outputRetry.setOnClickListener(clickListener);

    if (device != null) {
      // Starts the first alarm output load; results reach the output row through
      // showDetectionLoading, showLoadFailed and showAlarmOutput below.
      presenter.loadAlarmOutput(device.getDeviceSerial(), false, false);
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Guards every support check below, each of which dereferences device.
    if (device == null) {
      finish();
      return;
    }
    // Any non-zero support value counts here, while the rows below need the value to be exactly 1.
    if (device.getSupportValue("support_defenceplan") != 0) {
      // A device with no plan gets a disabled plan for channel 0 under its own serial, so the time
      // switch starts in the off state.
      if (device.defencePlanInfo == null) {
        DefencePlanInfo planInfo = new DefencePlanInfo();
        planInfo.setChannelNo(0);
        planInfo.setSubSerial(device.getDeviceSerial());
        // 默认把报防开关设置成关闭的
        planInfo.setEnable(0);
        device.defencePlanInfo = planInfo;
      }
      // After these two lines defencePlan and device.defencePlanInfo are the same fresh copy; the
      // time switch click copies again before flipping, so the device keeps the old value until
      // the save succeeds.
      defencePlan = device.defencePlanInfo.newCopy();
      device.defencePlanInfo = defencePlan;
    } else {
      timeParentLayout.setVisibility(View.GONE);
    }
    // Also runs updateAlarmStatusView, so the switch images reflect the defencePlan set just
    // above.
    updateAlertModeView();
    updateSensitivityLayout();

    // Each row below shows only for a support value of exactly 1; for example a value of 2 hides
    // the row.
    if (device.getSupportValue("support_motion_detect_area") == 1) {
      motionDrawLayout.setVisibility(View.VISIBLE);
    } else {
      motionDrawLayout.setVisibility(View.GONE);
    }

    if (device.getSupportValue("support_pir_setting") == 1) {
      alertAreaContainer.setVisibility(View.VISIBLE);
    } else {
      alertAreaContainer.setVisibility(View.GONE);
    }

    if (device.getSupportValue("support_distrub_mode") == 1) {
      linkedChannelsContainer.setVisibility(View.VISIBLE);
    } else {
      linkedChannelsContainer.setVisibility(View.GONE);
    }
  }

  @Override public void onPostResume() {
    super.onPostResume();

    // Refreshes the linked-output count after the output list screen returns; onActivityResult
    // runs before resume and has already stored the new count in alarmOutput.
    final AlarmOutputIOCap alarmOutput = presenter.alarmOutput;
    if (alarmOutput != null) {
      linkedNumText.setText(String.valueOf(alarmOutput.enabledIOOutputPortNums));
    }
  }

  @Override public void switchDefenceAlarm(View view) {
    // The row's tag holds its index in cameraList; a notify flag of 1 becomes 0 and any other
    // value becomes 1. The change stays in the list and is only redrawn; nothing in this method
    // sends it anywhere.
    int isDefence = cameraList.get((int) view.getTag()).getAlarmNotify() == 1 ? 0 : 1;
    cameraList.get((int) view.getTag()).setAlarmNotify(isDefence);
    alertAdapter.notifyDataSetChanged();
  }

  /**
   * 设置设备布防或撤防状态？
   */
  private void setDefenceState(int defence) {
    // Without a device there is nothing to send, so no task or dialog starts.
    if (device == null) {
      return;
    }
    // The value is the task's single parameter: 1 arms and 0 disarms, which is how AlarmStateTask
    // picks its toast and error text.
    this.new AlarmStateTask().execute(new Integer[] { defence });
  }

  /**
   * 更新移动侦测灵敏度布局？
   */
  final void updateSensitivityLayout() {
    // Visible only when sensitivity adjustment is exactly 1 and either detection is supported or
    // the protection-mode value is non-zero.
    if (device != null && device.getSupportValue("support_sensibility_adjust") == 1
        && (device.isDetectionSupported() || device.getSupportValue("support_protection_mode") != 0)) {
      sensitivityLayout.setVisibility(View.VISIBLE);
    } else {
      sensitivityLayout.setVisibility(View.GONE);
    }
  }

  /**
   * 更新报警工作模式显示
   */
  final void updateAlertModeView() {
    if (device != null) {
      updateAlarmStatusView();
      // Refreshes the switch images first, then the warning-tone row.
      if (device.getSupportValue("support_alarm_voice") == 1) {
        // 是否支持设置工作模式
        if (device.getAlarmSoundMode() == 0) {
          modeStateText.setText(R.string.short_warningtone);
        } else if (device.getAlarmSoundMode() == 1) {
          modeStateText.setText(R.string.long_warningtone);
        } else {
          modeStateText.setText(R.string.silent_warningtone);
        }
        // The listener is attached only while the row is visible and removed when it is hidden, so
        // a hidden row cannot open the tone screen.
        modeLayout.setOnClickListener(clickListener);
        modeLayout.setVisibility(View.VISIBLE);
        modeTipText.setVisibility(View.VISIBLE);
      } else {
        modeLayout.setVisibility(View.GONE);
        modeTipText.setVisibility(View.GONE);
        modeLayout.setOnClickListener(null);
      }
    }
  }

  /**
   * 更新设备布撤防状态显示
   */
  final void updateAlarmStatusView() {
    defenceEnabled = device.getDefence() == 1;  // device.getDefence() == 布防状态

    //更新时间状态
    if (defencePlan != null) {
      alarmPlanTip.setText(R.string.alarm_time_open_alert);
      if (defencePlan.getEnable() == 1) {
        timeSwitchButton.setBackgroundResource(R.drawable.autologin_on);
      } else {
        timeSwitchButton.setBackgroundResource(R.drawable.autologin_off);
      }
    }
    if (defenceEnabled) {
      defenceButton.setBackgroundResource(R.drawable.autologin_on);
    } else {
      defenceButton.setBackgroundResource(R.drawable.autologin_off);
    }
  }

  private void openAlarmOutputList(AlarmOutputIOCap alarmOutput) {
    Intent intent = new Intent(DetectionAlertActivity.this,
        DoNotDisturbAlarmOutputListActivity.class);
    intent.putExtra("key_device_id", device.getDeviceSerial());
    // Tells the list screen whether all outputs can be set at once.
    intent.putExtra("key_support_all_set",
        alarmOutput.isSupportSetAllIOOutput);
    // 257 is the request code onActivityResult matches to pick up the new enabled-output count.
    startActivityForResult(intent, 257);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK && requestCode == 257) {
      // -1 marks a missing extra; only counts of 0 or more are stored, and only when the presenter
      // already holds alarm output data. The label itself is updated in onPostResume.
      int count = data.getIntExtra("data", -1);
      AlarmOutputIOCap alarmOutput = presenter.alarmOutput;
      if (count >= 0 && alarmOutput != null) {
        alarmOutput.enabledIOOutputPortNums = count;
      }
    }
  }

  @Override public final void showDetectionLoading() {
    // The progress bar and retry icon are never shown together; retry appears only after a failed
    // load, and tapping it reloads.
    outputProgress.setVisibility(View.VISIBLE);
    outputRetry.setVisibility(View.GONE);
  }

  @Override public final void showLoadFailed() {
    outputProgress.setVisibility(View.GONE);
    outputRetry.setVisibility(View.VISIBLE);
  }

  @Override public final void showAlarmOutput(AlarmOutputIOCap result, boolean showList) {
    outputProgress.setVisibility(View.GONE);
    outputRetry.setVisibility(View.GONE);

    // Shows the enabled-output count right away, then optionally opens the list screen with the
    // same capability object.
    linkedNumText.setText(String.valueOf(result.enabledIOOutputPortNums));
    if (showList) {
      openAlarmOutputList(result);
    }
  }

  /**
   * 报警时限任务？
   */ final class DefencePlanTask extends HikAsyncTask {
    /**
     * Set on the background thread by saveDefencePlan and read in onPostExecute to choose the
     * failure message.
     */
    private int errorCode;

    @Override public final void onPreExecute() {
      super.onPreExecute();
      // The wait dialog stays up until onPostExecute, whatever the outcome.
      showWaitDialog();
    }

    @Override public final Object doInBackground(Object[] objects) {
      // The single parameter is the plan JSON built by the time switch click.
      return saveDefencePlan((String[]) objects);
    }

    @Override public final void onPostExecute(Object o) {
      Boolean success = (Boolean) o;
      super.onPostExecute(success);
      dismissWaitDialog();
      if (success) {
        // On success, the flipped copy becomes the device's plan and the views are redrawn from
        // it.
        device.defencePlanInfo = defencePlan;
        updateAlertModeView();
        showToast(defencePlan.getEnable() == 1 ? R.string.alarm_setted_success
            : R.string.alarm_setted_close_success);
      } else {
        // The switch toggled a copy, so device.defencePlanInfo still holds the plan from before the
        // toggle, and this goes back to it.
        defencePlan = device.defencePlanInfo.newCopy();
        device.defencePlanInfo = defencePlan;
        if (defencePlan == null) {
          defencePlan = new DefencePlanInfo(device.getDeviceSerial(), 1);
        }
        // Default failure text; the codes below replace it. For example, 102003 shows
        // camera_not_online, while 99997 and 106002 hand off to ActivityUtils and still toast this
        // default text, because they assign no string.
        String string = getString(R.string.hc_add_detail_open_alarm_fail);
        switch (errorCode) {
          case 99991:
            string = getResources().getString(R.string.alarm_time_submit_fail_by_network);
            break;
          case 99995:
            string = getResources().getString(R.string.alarm_time_submit_fail_by_connect);
            break;
          case 99997:
            ActivityUtils.handleSessionExpired(DetectionAlertActivity.this);
            break;
          case 99999:
            string = getResources().getString(R.string.alarm_time_submit_fail_by_server);
            break;
          case 101014:
            string = getResources().getString(R.string.alarm_time_submit_fail_by_password);
            break;
          case 102003:
            string = getResources().getString(R.string.camera_not_online);
            break;
          case 106002:
            ActivityUtils.handleRequestRejected(DetectionAlertActivity.this);
            break;
          default:
            string = getResources().getString(R.string.alarm_time_submit_fail_by_error);
            break;
        }
        showToast(string);
      }
    }

    private Boolean saveDefencePlan(String... params) {
      try {
        // Success means only that the manager call returned without throwing; a
        // VideoGoNetSDKException stores its code for onPostExecute.
        DefencePlanManager.getInstance().setDefencePlan(params[0]);
        return true;
      } catch (VideoGoNetSDKException e) {
        e.printStackTrace();
        errorCode = e.getErrorCode();
        return false;
      }
    }
  }

  /**
   * Sends an arm or disarm request off the UI thread behind a loading dialog, then updates the
   * device and the views, or shows an error built from the failure code.
   */
  final class AlarmStateTask extends HikAsyncTask {
    private int errorCode = 0;

    /**
     * Copied from the parameter in setAlarmState so that onPostExecute knows which direction was
     * requested.
     */
    private int state;

    private Dialog waitDialog;

    @Override public final void onPreExecute() {
      super.onPreExecute();
      waitDialog = new LoadingDialog(DetectionAlertActivity.this);
      // The dialog cannot be cancelled, so the screen stays blocked until onPostExecute dismisses
      // it.
      waitDialog.setCancelable(false);
      waitDialog.show();
    }

    @Override public final Object doInBackground(Object[] objects) {
      return setAlarmState((Integer[]) objects);
    }

    @Override public final void onPostExecute(Object o) {
      Boolean success = (Boolean) o;
      super.onPostExecute(success);
      waitDialog.dismiss();

      if (success) {
        // The local defence state changes only after the request succeeds; the views are then
        // redrawn and RefreshChannelListViewEvent is posted on EventBus for subscribers that show
        // channel lists.
        device.setDefence(state);
        showToast(state == 1 ? R.string.alarm_setted_success
            : R.string.alarm_setted_close_success);

        updateAlarmStatusView();
        updateAlertModeView();
        updateSensitivityLayout();
        EventBus.getDefault().post(new RefreshChannelListViewEvent());
      } else {
        String str;
        // The base failure text depends on the direction requested: the open-failed text for 1,
        // the close-failed text otherwise.
        if (state == 1) {
          str = getString(R.string.hc_add_detail_open_alarm_fail);
        } else {
          str = getString(R.string.detail_close_alarm_fail);
        }
        switch (errorCode) {
          // This code also marks the device offline with setStatus(0) before toasting; the return
          // skips the shared toast at the end, so only one message appears.
          case 380121:
            device.setStatus(0);
            showToast(getResources().getString(R.string.camera_not_online) + ", " + str);
            return;
          case 99995:
          case 380123:
          case 380125:
            // These codes show the connect-failure text or the not-online text depending on the
            // device's current online flag.
            if (device.isOnline()) {
              showToast(getResources().getString(R.string.connect_fail) + ", " + str);
            } else {
              showToast(getResources().getString(R.string.camera_not_online) + ", " + str);
            }
            return;
          // Session and rejection cases leave the message to ActivityUtils and show no toast here.
          case 99997:
            ActivityUtils.handleSessionExpired(DetectionAlertActivity.this);
            return;
          case 106002:
          case 380128:
            ActivityUtils.handleRequestRejected(DetectionAlertActivity.this);
            return;
          case 101014:
            // The cases that break prefix a reason to str and fall through to the single toast at
            // the end; for example 101014 while arming gives "<password error>, <open alarm
            // failed>".
            str =
                getResources().getString(R.string.hc_public_password_error) + ", " + str;
            break;
          case 102020:
            str = getResources().getString(R.string.version_unsupport) + ", " + str;
            break;
          case 99991:
          case 380203:
          case 380204:
          case 380209:
          case 380212:
          case 380213: // 网络异常
            str = getResources().getString(R.string.defence_network_fail) + ", " + str;
            break;
          default:
            // Unknown codes keep their number in the text; for example 12345 while disarming gives
            // "<unknown error>(12345), <close alarm failed>".
            str =
                getResources().getString(R.string.unknow_error) + "(" + errorCode + "), " + str;
            break;
        }
        showToast(str);
      }
    }

    private Boolean setAlarmState(Integer... params) {
      state = params[0];
      // Checked before any request; the 99991 it sets maps to defence_network_fail in
      // onPostExecute.
      if (!NetworkManager.getInstance().getNetworkInfo().available) {
        errorCode = 99991;
        return false;
      }
      try {
        // Passes 1 when the device has zero or one camera and 0 otherwise, alongside the serial,
        // "Global" and the requested state.
        boolean singleCamera = device.getCameraCount() <= 1;
        AlarmOutputManager.getInstance()
            .setDeviceDefence(device.getDeviceSerial(), singleCamera ? 1 : 0, "Global", state);
        return true;
      } catch (CASClientSDKException e) {
        errorCode = e.getErrorCode();
      } catch (InnerException e) {
        errorCode = e.getErrorCode();
      }
      // Both caught exception types store their code and end here with false.
      return false;
    }
  }

  /**
   * 布撤防开关：按设置弹出确认对话框，或直接切换
   */
  static void toggleDefence(DetectionAlertActivity activity) {
    // Both canSetDefence and a support_defence value of exactly 1 are required; otherwise only the
    // not-supported toast is shown.
    if (activity.device.canSetDefence() && activity.device.getSupportValue("support_defence") == 1) {
      final Dialog uptipDialog = new Dialog(activity);
      View tipView = LayoutInflater.from(activity)
          .inflate(R.layout.detect_alert_dialog, null);
      TextView title = tipView.findViewById(R.id.title_tv);
      TextView subTitle = tipView.findViewById(R.id.message_tv);
      final TextView btn1 = tipView.findViewById(R.id.one_btn);
      final TextView btn2 = tipView.findViewById(R.id.two_btn);
      final TextView btn3 = tipView.findViewById(R.id.three_btn);

      uptipDialog.setContentView(tipView);
      // Captured once, so every dialog button acts on the direction that applied when the dialog
      // opened.
      final boolean wasEnabled = activity.defenceEnabled;
      // With tips turned off, the switch flips at once without a dialog.
      if (activity.defenceSettings.showDefenceTip) {
        title.setText(
            wasEnabled ? R.string.close_alarm_exit_c1_c2_f1 : R.string.open_alarm_exit_c1_c2_f1);
        subTitle.setText(R.string.close_alarm_dialog_when_time_open);

        final String time;
        if (wasEnabled) {
          time = activity.alarmTimeText.getCloseText();
        } else {
          time = activity.alarmTimeText.getOpenText();
        }
        final CameraInfoEx cameraInfo =
            CameraManager.getInstance().getCameraBySerial(activity.device.getDeviceSerial());
        // The three-button timed dialog is used only when the camera found by serial has its alarm
        // time enabled and the time text is not empty. For example, when armed with a non-empty
        // close text it offers off, off-and-never-prompt, and cancel.
        if (cameraInfo != null && cameraInfo.getAlarmTimeEnable() == 1 && !TextUtils.isEmpty(time)) {
          subTitle.setText(wasEnabled ? activity.getString(R.string.close_alarm_dialog_when_time_open,
              time) : activity.getString(R.string.open_alarm_dialog_when_time_open, time));
          btn1.setText(wasEnabled ? R.string.off : R.string.hc_public_on);
          btn1.setOnClickListener(new ToggleDefenceClickListener(activity, wasEnabled, uptipDialog));
          btn2.setText(
              wasEnabled ? R.string.off_and_prompt_never : R.string.on_and_prompt_never);
          btn2.setOnClickListener(new ToggleDefenceNoTipClickListener(activity, wasEnabled, uptipDialog));
          btn3.setText(R.string.hc_public_cancel);
          btn3.setOnClickListener(new DismissClickListener(activity, uptipDialog));
          uptipDialog.show();
        } else {
          // Otherwise only disarming asks for confirmation, with wording that depends on
          // disturb-mode support; arming goes straight to setDefenceState.
          if (wasEnabled) {
            if (activity.device.getSupportValue("support_distrub_mode") == 1) {
              subTitle.setText(R.string.device_set_disturb_turn_off_the_motion_detection);
            } else {
              subTitle.setText(R.string.r_u_sure_to_turn_off_the_motion_detection);
            }
            btn1.setText(R.string.off);
            btn1.setOnClickListener(new DisarmClickListener(activity, uptipDialog));
            btn2.setText(R.string.off_and_prompt_never);
            btn2.setOnClickListener(new DisarmNoTipClickListener(activity, uptipDialog));
            btn3.setText(R.string.hc_public_cancel);
            btn3.setOnClickListener(new DismissClickListener(activity, uptipDialog));

            uptipDialog.show();
          } else {
            // wasEnabled is false in this branch, so this always requests 1.
            activity.setDefenceState(wasEnabled ? 0 : 1);
          }
        }
      } else {
        activity.setDefenceState(wasEnabled ? 0 : 1);
      }
    } else {
      activity.showToast(R.string.device_detail_defence_not_support);
    }
  }

  /**
   * Like the other listeners below, it is a static nested class that keeps the activity in a field
   * and calls back into it.
   */
  static final class BackClickListener implements View.OnClickListener {
    final DetectionAlertActivity activity;

    BackClickListener(final DetectionAlertActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
      this.activity.onBackPressed();
    }
  }

  static final class SettingsClickListener implements View.OnClickListener {
    final DetectionAlertActivity activity;

    SettingsClickListener(final DetectionAlertActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
      // Dispatches on the clicked view's id; ids not listed fall to default and are ignored.
      switch (view.getId()) {
        case R.id.alarm_notification_tv:
          // Because the field starts false, the first tap expands the list and turns the arrow
          // down; the next tap collapses it again.
          this.activity.notificationExpanded = !this.activity.notificationExpanded;
          if (this.activity.notificationExpanded) {
            this.activity.findViewById(R.id.alarm__notification_iv).setBackgroundResource(R.drawable.camera_arrow_down);
            this.activity.notificationList.setVisibility(View.VISIBLE);
            return;
          }

          this.activity.findViewById(R.id.alarm__notification_iv).setBackgroundResource(R.drawable.camera_arrow_right);
          this.activity.notificationList.setVisibility(View.GONE);
          return;
        case R.id.sense_sensitivity_layout: {
          OblatixLog.log(new LogEvent(140003));
          Intent intent = new Intent(this.activity, DetectionSensitivityActivity.class);
          intent.putExtra("com.videogo.EXTRA_DEVICE_ID", this.activity.device.getDeviceSerial());
          this.activity.startActivity(intent);
          return;
        }
        case R.id.alert_area_layout: {
          // If no service is registered at this route, the tap does nothing.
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
          // A retry passes true as the third flag, whereas onCreate's first load passes false.
          this.activity.presenter.loadAlarmOutput(this.activity.device.getDeviceSerial(), false, true);
          return;
        case R.id.linked_alarm_channels_layout: {
          AlarmOutputIOCap alarmOutput = this.activity.presenter.alarmOutput;
          // With no data loaded yet, this starts a load with the second flag true; with data
          // already loaded, it opens the list screen directly.
          if (alarmOutput == null) {
            this.activity.presenter.loadAlarmOutput(this.activity.device.getDeviceSerial(), true, false);
            return;
          }

          this.activity.openAlarmOutputList(alarmOutput);
          return;
        }
        case R.id.alert_time_swith_button:
          if (this.activity.defencePlan != null) {
            // A copy of the plan is flipped before the save; the device keeps the old plan
            // until the save succeeds, and DefencePlanTask goes back to it if it fails.
            this.activity.defencePlan = this.activity.defencePlan.newCopy();
            this.activity.defencePlan.setEnable(this.activity.defencePlan.getEnable() == 0 ? 1 : 0);
            // The plan's JSON is the task's only parameter, and saveDefencePlan sends it as it is.
            this.activity.new DefencePlanTask().execute(new String[]{this.activity.defencePlan.toJson()});
            return;
          }

          return;
        case R.id.alert_time_layout:
          // The schedule screen opens only when the device can set defence and has any non-zero
          // defence-plan support; otherwise the not-supported toast is shown.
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
          // Logs the event first, then leaves the choice of dialog or direct switch to
          // toggleDefence.
          OblatixLog.log(new LogEvent(140007));
          DetectionAlertActivity.toggleDefence(this.activity);
          return;
        default:
          break;
      }
    }
  }

  static final class ToggleDefenceClickListener implements View.OnClickListener {
    final DetectionAlertActivity activity;
    final boolean wasEnabled;
    final Dialog dialog;

    ToggleDefenceClickListener(DetectionAlertActivity activity, boolean wasEnabled, Dialog dialog) {
      this.activity = activity;
      this.wasEnabled = wasEnabled;
      this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
      // Requests the opposite of the state captured when the dialog opened, then closes the
      // dialog; the task shows its own loading dialog.
      this.activity.setDefenceState(this.wasEnabled ? 0 : 1);
      this.dialog.dismiss();
    }
  }

  static final class ToggleDefenceNoTipClickListener implements View.OnClickListener {
    final DetectionAlertActivity activity;
    final boolean wasEnabled;
    final Dialog dialog;

    ToggleDefenceNoTipClickListener(DetectionAlertActivity activity, boolean wasEnabled, Dialog dialog) {
      this.activity = activity;
      this.wasEnabled = wasEnabled;
      this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
      // Turning the tip off first means the next toggle skips the dialog and switches directly.
      this.activity.defenceSettings.disableDefenceTip();
      this.activity.setDefenceState(this.wasEnabled ? 0 : 1);
      this.dialog.dismiss();
    }
  }

  /**
   * Cancel button of the timed-alarm dialog and of the plain disarm dialog; it only closes the
   * dialog.
   */
  static final class DismissClickListener implements View.OnClickListener {
    final DetectionAlertActivity activity;
    final Dialog dialog;

    DismissClickListener(DetectionAlertActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
      this.dialog.dismiss();
    }
  }

  static final class DisarmClickListener implements View.OnClickListener {
    final DetectionAlertActivity activity;
    final Dialog dialog;

    DisarmClickListener(DetectionAlertActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
      // Always disarms, because this listener is only attached when the device was armed.
      this.activity.setDefenceState(0);
      this.dialog.dismiss();
    }
  }

  static final class DisarmNoTipClickListener implements View.OnClickListener {
    final DetectionAlertActivity activity;
    final Dialog dialog;

    DisarmNoTipClickListener(DetectionAlertActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
      // Clears the tip setting before disarming, so later toggles run without asking.
      this.activity.defenceSettings.disableDefenceTip();
      this.activity.setDefenceState(0);
      this.dialog.dismiss();
    }
  }
}
