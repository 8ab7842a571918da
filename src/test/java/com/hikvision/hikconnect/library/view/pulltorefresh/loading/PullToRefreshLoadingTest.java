/*
 * Robolectric tests for the pull-to-refresh header and footer views. Each view is built with a
 * Style and driven through its state callbacks: pull, release, refreshing, no more data and reset.
 * The test reads the hint texts and the visibility of child views looked up by id. The two styles
 * of each view are compared to show which states a style ignores or shows.
 */
package com.hikvision.hikconnect.library.view.pulltorefresh.loading;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshLoadingTest {

    /**
     * Assumes the view with this id is a TextView; otherwise the cast throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    /**
     * In MORE style the time row starts GONE and shows only once a refresh time is set. The
     * no-more-data state shows both the hint and the extra hint view, and reset hides them again.
     */
    @Test
    public void headerFollowsAPullInItsStyle() {
        PullToRefreshHeader header = new PullToRefreshHeader(RuntimeEnvironment.getApplication(),
                PullToRefreshHeader.Style.MORE);
        assertEquals(View.GONE, visibility(header, R.id.header_time_layout));
        header.onPullToRefresh();
        assertEquals("Pull down to load more", text(header, R.id.header_hint));
        assertEquals(View.VISIBLE, visibility(header, R.id.arrow_tv));
        header.onReleaseToRefresh();
        assertEquals("Release to load more", text(header, R.id.header_hint));
        header.onRefreshing();
        assertEquals("Loading…", text(header, R.id.header_hint));
        assertEquals(View.GONE, visibility(header, R.id.arrow_tv));
        assertEquals(View.VISIBLE, visibility(header, R.id.header_progress));
        header.onNoMoreData();
        assertEquals("No more data", text(header, R.id.header_hint));
        assertEquals(View.VISIBLE, visibility(header, R.id.header_hint_more));
        header.onReset();
        assertEquals(View.GONE, visibility(header, R.id.header_progress));
        assertEquals(View.GONE, visibility(header, R.id.header_hint_more));
        header.setLastRefreshTime("10:30");
        assertEquals("10:30", text(header, R.id.header_time));
        assertEquals(View.VISIBLE, visibility(header, R.id.header_time_layout));

        // In the default style the time row is INVISIBLE rather than GONE, so it keeps its space.
        // onNoMoreData leaves the release hint unchanged.
        PullToRefreshHeader normal = new PullToRefreshHeader(RuntimeEnvironment.getApplication());
        assertEquals(View.INVISIBLE, visibility(normal, R.id.header_time_layout));
        normal.onReleaseToRefresh();
        assertEquals("Release to refresh", text(normal, R.id.header_hint));
        normal.onNoMoreData();
        assertEquals("Release to refresh", text(normal, R.id.header_hint));
    }

    /**
     * In EMPTY_NO_MORE style the no-more-data state hides the hint entirely. In MORE style it
     * shows "No more data" with the extra hint. While refreshing, the hint is hidden and the
     * loading row shown, and reset brings back the pull-up hint.
     */
    @Test
    public void footerShowsLoadingAndNoMoreByStyle() {
        PullToRefreshFooter footer = new PullToRefreshFooter(RuntimeEnvironment.getApplication(),
                PullToRefreshFooter.Style.EMPTY_NO_MORE);
        footer.onReleaseToRefresh();
        assertEquals("Release to load more", text(footer, R.id.footer_hint));
        footer.onRefreshing();
        assertEquals(View.GONE, visibility(footer, R.id.footer_hint));
        assertEquals(View.VISIBLE, visibility(footer, R.id.footer_loading_layout));
        footer.onReset();
        assertEquals("Pull up to load more", text(footer, R.id.footer_hint));
        assertEquals(View.GONE, visibility(footer, R.id.footer_loading_layout));
        footer.onNoMoreData();
        assertEquals(View.GONE, visibility(footer, R.id.footer_hint));

        PullToRefreshFooter more = new PullToRefreshFooter(RuntimeEnvironment.getApplication(),
                PullToRefreshFooter.Style.MORE);
        more.onNoMoreData();
        assertEquals(View.VISIBLE, visibility(more, R.id.footer_hint));
        assertEquals("No more data", text(more, R.id.footer_hint));
        assertEquals(View.VISIBLE, visibility(more, R.id.footer_hint_more));
    }
}
