package com.hikvision.hikconnect.library.view.recyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Pinned Header表示要在RecyclerView上创建一个View来充当列表头。
 * <p>
 * 在RecyclerView上固定显示一个view来指示当前最上部child所属的category。
 * 类似于Android 系统里面的联系人APP，最上面的“B"和”C"在列表滚动时都是作为列表头。
 * <p>
 * 要求LinearLayoutManager。
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "PinnedHeaderItemDecoration";

    /**
     * Non-null only while the attached adapter implements PinnableAdapter.
     */
    RecyclerView.Adapter adapter = null;
    View pinnedView = null;
    int pinnedPosition = RecyclerView.NO_POSITION;
    /**
     * 标记一个header view的偏移
     */
    private int pinnedOffset;
    /**
     * Cache for seen view types
     */
    Map<Integer, Boolean> pinnedCache = new HashMap<Integer, Boolean>();

    private Rect clipBounds;

    /**
     * 更新置顶view, 并裁剪掉置顶view所占的区域
     *
     * @param c      画布
     * @param parent recyclerView
     * @param state  state
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A different adapter makes the cached view, position and type flags invalid.
        if (parent.getAdapter() != adapter) { // 手动清空本地的缓存并且置pinnedView为null
            pinnedView = null;
            pinnedPosition = RecyclerView.NO_POSITION;
            pinnedCache.clear();
            if (parent.getAdapter() instanceof PinnableAdapter) {
                adapter = parent.getAdapter();
            } else {
                adapter = null;
            }
        }
        if (adapter == null) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            if (firstVisibleItem <= adapter.getItemCount()) {
                // Walks back to the closest pinnable item at or above the first visible one; if
                // none exists the result is NO_POSITION.
                for (int i = firstVisibleItem; i >= 0; i--) {
                    if (isPinnedViewType(adapter.getItemViewType(i))) {
                        firstVisibleItem = i;
                        break;
                    }
                    firstVisibleItem = RecyclerView.NO_POSITION;
                }
            } else {
                firstVisibleItem = RecyclerView.NO_POSITION;
            }
            if (firstVisibleItem >= 0) {
                // 如果置顶编号显著变化, 那么更新当前置顶view.
                // if the pinned position has signifihcantly changed, it must be updated
                if (pinnedPosition != firstVisibleItem) {
                    pinnedPosition = firstVisibleItem;
                    // 创建layout参数, 让它可以测量与布局新的pinned view.
                    final int pinnedViewType = adapter.getItemViewType(firstVisibleItem);
                    RecyclerView.ViewHolder pinnedHolder = adapter.createViewHolder(parent, pinnedViewType);
                    adapter.bindViewHolder(pinnedHolder, firstVisibleItem);
                    pinnedView = pinnedHolder.itemView;
                    ViewGroup.LayoutParams layoutParams = pinnedView.getLayoutParams();
                    if (layoutParams == null) {
                        layoutParams = new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        pinnedView.setLayoutParams(layoutParams);
                    }
                    // 为了放到parent内(不超出). 使用一个最大的高度来测量.
                    // The height param is a size or MATCH_PARENT/WRAP_CONTENT, not a measure spec:
                    // WRAP_CONTENT measures at most the limit below, any other value exactly.
                    int heightMode = layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT
                            ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED;
                    int heightSize = layoutParams.height >= 0 ? layoutParams.height : Integer.MAX_VALUE;
                    // An UNSPECIFIED mode becomes EXACTLY, so a fixed height is kept and
                    // MATCH_PARENT takes the limit worked out below.
                    if (heightMode == View.MeasureSpec.UNSPECIFIED) {
                        heightMode = View.MeasureSpec.EXACTLY;
                    }
                    int maxHeight = parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
                    // limit to the available height
                    if (heightSize > maxHeight) {
                        heightSize = maxHeight;
                    }
                    final int pinnedViewWidth = View.MeasureSpec
                            .makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(),
                                    View.MeasureSpec.EXACTLY);
                    final int pinnedViewHeight = View.MeasureSpec.makeMeasureSpec(heightSize, heightMode);
                    // measure & layout the pinned view
                    pinnedView.measure(pinnedViewWidth, pinnedViewHeight);
                    // Laid out at the origin; onDrawOver moves it down by pinnedOffset.
                    pinnedView.layout(0, 0, pinnedView.getMeasuredWidth(), pinnedView.getMeasuredHeight());
                }
            }
        }
        if (pinnedView != null) {
            final int pinnedViewBottom = pinnedView.getTop() + pinnedView.getHeight();
            // need to check, if an header view should be pushed up by the next child,
            // -> a header must be found, that lies on the horizontal centerline of the pinned view
            View nextChild = parent.findChildViewUnder(
                    c.getWidth() / 2,
                    pinnedViewBottom + 1
            );
            int nextPos = parent.getChildPosition(nextChild);
            // When the next pinnable item reaches the header's bottom edge, the header is pushed
            // up by the overlap.
            boolean needMovePinned = nextPos != RecyclerView.NO_POSITION && isPinnedViewType(adapter.getItemViewType(nextPos));
            if (needMovePinned) {
                pinnedOffset = nextChild.getTop() - pinnedView.getHeight();
            } else {
                pinnedOffset = 0;
            }

            clipBounds = c.getClipBounds();
            clipBounds.top = pinnedOffset + pinnedView.getHeight();
            // Items are kept from drawing under the header area, so they do not show through it;
            // onDrawOver restores this save.
            c.save();
            c.clipRect(clipBounds);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (pinnedView != null) {
            // Drops the items' clip of onDraw, so the header itself can be drawn above the items.
            c.restore();
            c.save();
            c.translate(0, pinnedOffset);
            pinnedView.draw(c);
            c.restore();
        }
    }

    /**
     * 获取typeview是否是pinned
     */
    private boolean isPinnedViewType(int viewType) {
        if (!pinnedCache.containsKey(viewType)) {
            pinnedCache.put(viewType, ((PinnableAdapter) adapter).isPinnable(viewType));
        }
        return pinnedCache.get(viewType);
    }

    /**
     * Implemented by an adapter of {@link RecyclerView.Adapter} whose
     * items should be shown as pinned headers.
     */
    public interface PinnableAdapter {
        /** Whether items of this view type are headers to pin. */
        boolean isPinnable(int viewType);
    }
}
