/*
 * Vertical pull-to-refresh footer that inflates its layout and drives a hint text, a loading row
 * and an extra hint through the LoadingLayout callbacks. Pull and release change only the hint
 * text, onRefreshing swaps the hint for the loading row, and onReset brings the hint back and
 * hides both other views. The Style given at construction matters only in onNoMoreData.
 */
package com.hikvision.hikconnect.library.view.pulltorefresh.loading;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hikvision.hikconnect.R;
import com.hikvision.hikconnect.library.view.pulltorefresh.PullToRefreshBase;

import unnamed.LoadingLayout;

public final class PullToRefreshFooter extends LoadingLayout {

    public enum Style {
        NORMAL,
        MORE,
        EMPTY_NO_MORE,
    }

    private LinearLayout loadingLayout;
    private TextView hintView, hintMoreView;
    private PullToRefreshFooter.Style style = Style.NORMAL;

    public PullToRefreshFooter(final Context context, PullToRefreshFooter.Style style) {
        super(context, false, PullToRefreshBase.Orientation.VERTICAL);

        //从xml文件中将布局初始化成view
        setContentView(R.layout.pull_to_refresh_footer);

        //读取子控件信息
        loadingLayout = findViewById(R.id.footer_loading_layout);
        hintView = findViewById(R.id.footer_hint);
        hintMoreView = findViewById(R.id.footer_hint_more);

        this.style = style;
    }

    @Override
    public final void onPullToRefresh() {
        hintView.setText(R.string.xlistview_footer_hint_normal);
    }

    @Override
    public final void onRefreshing() {
        // GONE takes the hint out of layout while the loading row shows; onReset reverses both.
        hintView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onReleaseToRefresh() {
        hintView.setText(R.string.xlistview_footer_hint_ready);
    }

    @Override
    public final void onReset() {
        hintView.setText(R.string.xlistview_footer_hint_normal);
        hintView.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        hintMoreView.setVisibility(View.GONE);
    }

    @Override
    public final void onNoMoreData() {
        // MORE keeps the main hint and also shows the extra hint, EMPTY_NO_MORE hides the main
        // hint, and NORMAL changes only the text.
        if (style == Style.MORE) {
            hintMoreView.setVisibility(View.VISIBLE);
        } else if (style == Style.EMPTY_NO_MORE) {
            hintView.setVisibility(View.GONE);
        }
        // Set in every style, including EMPTY_NO_MORE where the hint was just hidden.
        hintView.setText(R.string.xlistview_footer_no_more);
    }

}
