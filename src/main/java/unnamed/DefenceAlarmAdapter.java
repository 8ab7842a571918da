/*
 * Lists a device's cameras as rows, each showing the camera's name and an on/off switch image
 * taken from its alarm-notify flag. The adapter keeps the list it was given rather than a copy, so
 * changes to that list show once the rows are bound again. A click hands the switch view to the
 * listener, which reads the row position from the view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hikvision.hikconnect.R;
import com.videogo.camera.CameraInfoEx;

import java.util.List;

/**
 * The cameras of a device, each with its alarm notify switch; a tap on a switch goes to the listener
 * with the camera's position as the view's tag.
 */
public class DefenceAlarmAdapter extends BaseAdapter {
    public interface OnSwitchListener {
        void switchDefenceAlarm(View view);
    }

    private final Context context;
    private final List<CameraInfoEx> cameras;
    private final OnSwitchListener listener;

    public DefenceAlarmAdapter(Context context, List<CameraInfoEx> cameras, OnSwitchListener listener) {
        this.context = context;
        this.cameras = cameras;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return cameras.size();
    }

    @Override
    public Object getItem(int position) {
        return cameras.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps the previous row's tag and click listener, which is why both are
        // set again below for every position.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.defence_alarm_item, parent, false);
        ((TextView) row.findViewById(R.id.defence_alarm_name)).setText(cameras.get(position).getCameraName());
        View switchButton = row.findViewById(R.id.defence_alarm_switch);
        // Only an alarmNotify of exactly 1 draws the on image; any other value draws off.
        switchButton.setBackgroundResource(cameras.get(position).getAlarmNotify() == 1 ? R.drawable.autologin_on : R.drawable.autologin_off);
        // The tag is the boxed Integer position, which the listener uses to find the camera.
        switchButton.setTag(position);
        switchButton.setOnClickListener(listener::switchDefenceAlarm);
        return row;
    }
}
