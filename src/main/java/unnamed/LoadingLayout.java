package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.hikvision.hikconnect.library.view.pulltorefresh.PullToRefreshBase;

/**
 * Base of the pull-to-refresh header (header true) and footer (false): holds their content view
 * and is told each state of a pull. A vertical one spans its parent's width.
 */
public abstract class LoadingLayout extends FrameLayout {

    public LoadingLayout(Context context, boolean header, PullToRefreshBase.Orientation orientation) {
        super(context);
        // MATCH_PARENT width and WRAP_CONTENT height: as wide as the parent, as tall as the
        // content.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Inflates the layout as this view's content, to be looked up with findViewById. */
    protected final void setContentView(int layoutResId) {
        // attachToRoot true adds the inflated views under this layout. Each call adds another
        // copy.
        LayoutInflater.from(getContext()).inflate(layoutResId, this, true);
    }

    /** Being pulled, not yet far enough to refresh. */
    public abstract void onPullToRefresh();

    /** Pulled far enough: releasing now refreshes. */
    public abstract void onReleaseToRefresh();

    /**
     * Refreshing, after a release past the threshold.
     */
    public abstract void onRefreshing();

    /** Back to the idle state. */
    public abstract void onReset();

    /** The list has no more data to load. */
    public abstract void onNoMoreData();
}
