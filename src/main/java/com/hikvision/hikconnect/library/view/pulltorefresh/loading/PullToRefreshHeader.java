/*
 * Vertical pull-to-refresh header that inflates its layout and swaps the text and visibility of
 * its arrow, hint, time, progress and extra-hint views as the LoadingLayout callbacks report pull,
 * release, refreshing, reset and no-more-data. The Style fixed at construction picks the hint
 * strings and the time row's starting visibility. onReset undoes what onRefreshing and
 * onNoMoreData show.
 */
package com.hikvision.hikconnect.library.view.pulltorefresh.loading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hikvision.hikconnect.R;
import com.hikvision.hikconnect.library.view.pulltorefresh.PullToRefreshBase;

import unnamed.LoadingLayout;

public final class PullToRefreshHeader extends LoadingLayout {

    public enum Style {
        NORMAL,
        NO_TIME,
        MORE,
    }

    private ViewGroup timeLayout;
    private TextView hintView, hintMoreView, timeView;
    private TextView arrowView;
    private ProgressBar progressBar;

    private Style style = Style.NORMAL;

    /**
     * Instantiates a new pull to refresh header.
     *
     * @param context the context
     */
    public PullToRefreshHeader(final Context context) {
        this(context, Style.NORMAL);
    }

    public PullToRefreshHeader(final Context context, PullToRefreshHeader.Style style) {
        super(context, true, PullToRefreshBase.Orientation.VERTICAL);

        //从xml文件中将布局初始化成view
        setContentView(R.layout.pull_to_refresh_header);

        //读取子控件的信息
        arrowView = findViewById(R.id.arrow_tv);
        hintView = findViewById(R.id.header_hint);
        timeView = findViewById(R.id.header_time);
        progressBar = findViewById(R.id.header_progress);
        timeLayout = findViewById(R.id.header_time_layout);
        hintMoreView = findViewById(R.id.header_hint_more);

        //设置默认值
        if (style == Style.NO_TIME) {
            // NO_TIME and MORE take the time row out of layout until setLastRefreshTime is called.
            timeLayout.setVisibility(View.GONE);
        } else if (style == Style.MORE) {
            timeLayout.setVisibility(View.GONE);
        } else {
            // NORMAL uses INVISIBLE, so the row keeps its space before a time is set.
            timeLayout.setVisibility(View.INVISIBLE);
        }

        this.style = style;
    }

    @Override
    public final void onPullToRefresh() {
        // MORE has its own pull hint; the arrow hidden by onReset reappears here.
        if (style == Style.MORE) {
            hintView.setText(R.string.xlistview_header_hint_more);
        } else {
            hintView.setText(R.string.xlistview_header_hint_normal);
        }
        arrowView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onRefreshing() {
        hintView.setText(R.string.xlistview_header_hint_loading);
        arrowView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onReleaseToRefresh() {
        if (style == Style.MORE) {
            // MORE reuses the footer's ready string instead of the header one.
            hintView.setText(R.string.xlistview_footer_hint_ready);
        } else {
            hintView.setText(R.string.xlistview_header_hint_ready);
        }
    }

    @Override
    public final void onReset() {
        if (style == Style.MORE) {
            hintView.setText(R.string.xlistview_header_hint_more);
        } else {
            hintView.setText(R.string.xlistview_header_hint_normal);
        }
        // The arrow stays INVISIBLE, keeping its space, while the progress bar goes GONE.
        arrowView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.GONE);
        hintMoreView.setVisibility(View.GONE);
    }

    @Override
    public final void onNoMoreData() {
        // Only MORE reacts; other styles leave the header unchanged.
        if (style == Style.MORE) {
            hintMoreView.setVisibility(View.VISIBLE);
            hintView.setText(R.string.xlistview_footer_no_more);
        }
    }

    /**
     * Shows the time row in every style, including NO_TIME and MORE, which hid it at construction.
     */
    public final void setLastRefreshTime(CharSequence time) {
        timeView.setText(time);
        timeLayout.setVisibility(View.VISIBLE);
    }

}
