/*
 * Wraps the caller's list of ExtDeviceType in a ListView adapter, one text row per type.
 * getDeviceType gives the typed entry for a tapped position.
 */
package com.hikvision.hikconnect.pre.alarmhost.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.videogo.pre.model.device.alarmhost.ExtDeviceType;

import java.util.List;

/**
 * The rows of the device type picker: each type's name.
 */
public class AlarmDeviceSelectListAdapter extends BaseAdapter {
    /**
     * Held by reference: changes the caller makes to the list show after notifyDataSetChanged.
     */
    private final List<ExtDeviceType> types;

    public AlarmDeviceSelectListAdapter(List<ExtDeviceType> types) {
        this.types = types;
    }

    public ExtDeviceType getDeviceType(int position) {
        return types.get(position);
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because the platform's simple_list_item_1 row is a single TextView; a
        // recycled row is only given new text.
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
        view.setText(types.get(position).getName());
        return view;
    }
}
