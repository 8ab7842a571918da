/*
 * Connects AlarmDeviceSelectActivity's title bar and list view to the views found under the given
 * root, and clears both fields on unbind.
 */
package com.hikvision.hikconnect.pre.alarmhost.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import com.elvoro.DLIVECAM.R;
import com.videogo.widget.TitleBar;

import butterknife.internal.Utils;

public class AlarmDeviceSelectActivity_ViewBinding implements Unbinder {
  private AlarmDeviceSelectActivity target;

  public AlarmDeviceSelectActivity_ViewBinding(AlarmDeviceSelectActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mListView = Utils.findRequiredViewAsType(source, com.hikvision.hikconnect.R.id.list_view, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    AlarmDeviceSelectActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mListView = null;
  }
}
