/*
 * Loads a device's alarm outputs from the server into outputList, lists them through an inner
 * adapter, and writes every change as a whole new list. A tap on a row switch or on the set-all
 * switch clones the shown list, flips the wanted ports in the clone and sends it with save. Only
 * when the server answers does showOutputList make the clone the shown list and redraw both
 * switches. A failed load or save shows a toast and leaves the shown list as it was.
 */
package com.hikvision.hikconnect.devicemgt.dndmode;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hikvision.hikconnect.R;
import com.oblatix.ezdatasource.AsyncListener;
import com.oblatix.ezdatasource.From;
import com.videogo.main.RootActivity;
import com.videogo.pre.http.bean.device.alarm.AlarmIOOutputPort;
import com.videogo.pre.http.bean.device.alarm.AlarmIOOutputPortList;
import com.videogo.pre.http.bean.isapi.ResponseStatus;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.widget.TitleBar;

import java.util.ArrayList;

import unnamed.AlarmOutputIOCapRequest;

/**
 * The alarm outputs a device links to its motion alarm, opened from its alert settings: a switch
 * each (and "set all" where the device supports it), each change saved on the server. On back it
 * returns the number of enabled outputs in "data".
 */
public class DoNotDisturbAlarmOutputListActivity extends RootActivity {
    String deviceSerial;
    boolean supportAllSet;
    /**
     * Null until the first load succeeds; the adapter, the set-all switch and the back result all
     * read it.
     */
    AlarmIOOutputPortList outputList;
    private View setAllSwitch;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // No rows before the load, or after a failed one, since outputList is still null.
            return outputList == null ? 0 : outputList.alarmOutputList.size();
        }

        @Override
        public Object getItem(int position) {
            return outputList.alarmOutputList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, so every call sets both the name and the switch picture from the
            // port at this position.
            View row = convertView != null ? convertView : LayoutInflater.from(DoNotDisturbAlarmOutputListActivity.this)
                    .inflate(R.layout.defence_alarm_item, parent, false);
            final int index = position;
            AlarmIOOutputPort port = outputList.alarmOutputList.get(index);
            ((TextView) row.findViewById(R.id.defence_alarm_name)).setText(port.getDisplayName());
            View switchButton = row.findViewById(R.id.defence_alarm_switch);
            switchButton.setBackgroundResource(port.enabled ? R.drawable.autologin_on : R.drawable.autologin_off);
            switchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The port is looked up again at tap time because a save may have replaced
                    // outputList since this row was bound.
                    AlarmIOOutputPort shown = outputList.alarmOutputList.get(index);
                    AlarmIOOutputPortList changed = copyOutputList();
                    changed.setAlarmOutputPortEnable(shown.id, !shown.enabled);
                    save(changed);
                }
            });
            return row;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alarm_output_list_page);
        deviceSerial = getIntent().getStringExtra("key_device_id");
        supportAllSet = getIntent().getBooleanExtra("key_support_all_set", false);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.alarm_output_list);
        titleBar.addBackButton();
        findViewById(R.id.set_all_layout).setVisibility(supportAllSet ? View.VISIBLE : View.GONE);
        setAllSwitch = findViewById(R.id.set_all_switch);
        setAllSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before a successful load there is nothing to switch.
                if (outputList != null) {
                    AlarmIOOutputPortList changed = copyOutputList();
                    // If every output is on, this turns them all off; otherwise it turns them all
                    // on, so two of three enabled gives all three enabled.
                    changed.setAllAlarmOutputPortEnable(!outputList.isAllEnable());
                    save(changed);
                }
            }
        });
        ((ListView) findViewById(R.id.alarm_output_lv)).setAdapter(adapter);
        // The wait dialog covers the first load, and both callbacks close it.
        showWaitDialog();
        AlarmOutputIOCapRequest.getOutputPorts(deviceSerial).asyncGet(new AsyncListener<AlarmIOOutputPortList, VideoGoNetSDKException>() {
            @Override
            public void onResult(AlarmIOOutputPortList result, From from) {
                dismissWaitDialog();
                showOutputList(result);
            }

            @Override
            public void onError(VideoGoNetSDKException e) {
                dismissWaitDialog();
                showToast(R.string.hc_public_operational_fail);
            }
        });
    }

    /** The outputs as shown, each port cloned, for a change that the server has yet to take. */
    private AlarmIOOutputPortList copyOutputList() {
        // Only the port list is carried over; each port is cloned, so flipping it in the copy
        // leaves the shown ports untouched until the server has taken the change.
        AlarmIOOutputPortList copy = new AlarmIOOutputPortList();
        copy.alarmOutputList = new ArrayList<>();
        for (AlarmIOOutputPort port : outputList.alarmOutputList) {
            copy.alarmOutputList.add(port.clone());
        }
        return copy;
    }

    /** Saves the changed outputs on the server and shows them once it has taken them. */
    private void save(final AlarmIOOutputPortList changed) {
        showWaitDialog();
        AlarmOutputIOCapRequest.setOutputPorts(deviceSerial, changed).asyncGet(new AsyncListener<ResponseStatus, VideoGoNetSDKException>() {
            @Override
            public void onResult(ResponseStatus result, From from) {
                dismissWaitDialog();
                // The sent list becomes the shown one without reading it back from the server.
                showOutputList(changed);
            }

            @Override
            public void onError(VideoGoNetSDKException e) {
                // On failure changed is dropped, so the switches keep showing the state before the
                // tap.
                dismissWaitDialog();
                showToast(R.string.hc_public_operational_fail);
            }
        });
    }

    private void showOutputList(AlarmIOOutputPortList list) {
        outputList = list;
        // The set-all switch shows on only when every output is enabled.
        setAllSwitch.setBackgroundResource(list.isAllEnable() ? R.drawable.autologin_on : R.drawable.autologin_off);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        if (outputList != null) {
            // Without a loaded list no result is set, so the caller gets the default canceled
            // result with no data.
            setResult(RESULT_OK, new Intent().putExtra("data", outputList.getEnabledOutputNum()));
        }
        super.onBackPressed();
    }
}
