/*
 * Finds and assigns the delay screen's title bar, two row layouts and two value labels. Both rows
 * get click listeners that forward to AlarmHostDelayActivity.onClick, which tells the rows apart
 * by view id. unbind clears the fields and detaches the listeners, and it may only run once.
 */
package com.hikvision.hikconnect.pre.alarmhost.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.hikvision.hikconnect.R;
import com.videogo.widget.TitleBar;

import butterknife.internal.Utils;

public class AlarmHostDelayActivity_ViewBinding implements Unbinder {
  private AlarmHostDelayActivity target;

  /**
   * The row views are kept so that unbind can remove their click listeners after the target's
   * fields are cleared.
   */
  private View enterDelayView;
  private View exitDelayView;

  public AlarmHostDelayActivity_ViewBinding(AlarmHostDelayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.enter_delay_layout, "field 'mEnterDelayLayout' and method 'onClick'");
    target.mEnterDelayLayout = Utils.castView(view, R.id.enter_delay_layout, "field 'mEnterDelayLayout'", LinearLayout.class);
    enterDelayView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the earlier one
    // is handled, so a double tap opens the setting screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_delay_layout, "field 'mExitDelayLayout' and method 'onClick'");
    target.mExitDelayLayout = Utils.castView(view, R.id.exit_delay_layout, "field 'mExitDelayLayout'", LinearLayout.class);
    exitDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEnterDelayValueTv = Utils.findRequiredViewAsType(source, R.id.enter_delay_value_tv, "field 'mEnterDelayValueTv'", TextView.class);
    target.mExitDelayValueTv = Utils.findRequiredViewAsType(source, R.id.exit_delay_value_tv, "field 'mExitDelayValueTv'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, com.elvoro.DLIVECAM.R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    AlarmHostDelayActivity target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEnterDelayLayout = null;
    target.mExitDelayLayout = null;
    target.mEnterDelayValueTv = null;
    target.mExitDelayValueTv = null;
    target.mTitleBar = null;

    // The listeners are removed through the stored views, since the target's layout fields are
    // already null at this point.
    enterDelayView.setOnClickListener(null);
    enterDelayView = null;
    exitDelayView.setOnClickListener(null);
    exitDelayView = null;
  }
}
