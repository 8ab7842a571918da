/*
 * Snaps a RecyclerView so the child nearest the container center settles either centered (CENTER)
 * or with its leading edge on the container center (START). SnapHelper calls findSnapView to pick
 * the child closest to the center, calculateDistanceToFinalSnap for the x and y pixels still to
 * scroll, and, on a fling, findTargetSnapPosition to turn the fling distance into a number of
 * whole items to jump. That item size is the average decorated size of the attached children. One
 * OrientationHelper per axis is created lazily and shared by all these calls.
 */
package com.hikvision.hikconnect.library.view.recyclerview;

import android.graphics.PointF;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

/**
 *
 * 继承自{@link SnapHelper}
 * 支持以中心或者起点对齐为主导滚动
 */
public class ExtLinearSnapHelper extends SnapHelper{
    /**
     * CENTER lines up child and container centers; START puts the child's leading edge on the
     * container center.
     */
    public enum SnapType{
        //滚动基准为中心
        CENTER,
        //滚动基准为起点
        START;
    }

    // Orientation helpers are lazily created.
    private OrientationHelper verticalHelper;
    private OrientationHelper horizontalHelper;

    /**
     * Fixed at construction; both distance calculations switch on it, and a null value would make
     * the switch throw.
     */
    private final SnapType snapType;
    // 使用装饰过的界限值
    private boolean useDecoratedBounds;

    public ExtLinearSnapHelper(SnapType snapType) {
        this.snapType = snapType;
    }

    /**
     * Returns {dx, dy}: for each axis the layout can scroll, the signed pixels that bring the
     * target to the snap point; an axis it cannot scroll gets 0. Example for CENTER: child spans
     * 300 to 500 (center 400) and the container center is 520, so dx is -120, and scrolling by it
     * moves the child's center to 520.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(
            RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            switch (snapType){
                case CENTER:
                    out[0] = distanceToCenter(layoutManager, targetView,
                            getHorizontalHelper(layoutManager));
                    break;
                case START:
                    out[0] = distanceToStart(layoutManager, targetView,
                            getHorizontalHelper(layoutManager));
                    break;
            }
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            switch (snapType){
                case CENTER:
                    out[1] = distanceToCenter(layoutManager, targetView,
                            getVerticalHelper(layoutManager));
                    break;
                case START:
                    out[1] = distanceToStart(layoutManager, targetView,
                            getVerticalHelper(layoutManager));
                    break;
            }
        } else {
            out[1] = 0;
        }
        return out;
    }

    /**
     * Starts from the child now closest to the center and adds a whole number of item steps
     * estimated from the fling, clamped to the list. NO_POSITION tells SnapHelper there is no
     * fling target; that happens when the layout manager gives no scroll vector, there are no
     * items, no child is found, the child has no position, or the estimate is zero steps.
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager,
                                      int velocityX, int velocityY) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }

        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        final View currentView = findSnapView(layoutManager);
        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }

        final int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider =
                (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
        // deltaJumps sign comes from the velocity which may not match the order of children in
        // the LayoutManager. To overcome this, we ask for a vector from the LayoutManager to
        // get the direction.
        PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
        if (vectorForEnd == null) {
            // cannot get a vector for the given position.
            return RecyclerView.NO_POSITION;
        }

        int vDeltaJump = 0;
        int hDeltaJump = 0;
        if (layoutManager.canScrollHorizontally()) {
            hDeltaJump = estimateSnapSteps(layoutManager, getHorizontalHelper(layoutManager),
                    velocityX, 0);
            // If the last item lies in the negative direction, as in a reversed layout, the sign
            // is flipped so a positive count moves toward higher positions.
            if (vectorForEnd.x < 0) {
                hDeltaJump = -hDeltaJump;
            }
        }
        if(layoutManager.canScrollVertically()) {
            vDeltaJump = estimateSnapSteps(layoutManager, getVerticalHelper(layoutManager),
                    0, velocityY);
            if (vectorForEnd.y < 0) {
                vDeltaJump = -vDeltaJump;
            }
        }

        // When the layout scrolls vertically the vertical count overwrites the horizontal one, so
        // from here hDeltaJump is the only jump used.
        if(layoutManager.canScrollVertically()){
            hDeltaJump = vDeltaJump;
        }

        // A fling shorter than one average item gives zero steps and no target.
        if (hDeltaJump == 0) {
            return RecyclerView.NO_POSITION;
        }

        // Clamped into 0..itemCount-1: current 8, jump 5 and 10 items give 13, clamped to 9.
        int targetPos = currentPosition + hDeltaJump;
        if (targetPos < 0) {
            targetPos = 0;
        }
        if (targetPos >= itemCount) {
            targetPos = itemCount - 1;
        }
        return targetPos;
    }

    /**
     * Vertical is checked first, so a layout manager that scrolls both ways snaps on the vertical
     * axis; one that scrolls neither way gets null.
     */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View snapView = null;
        if (layoutManager.canScrollVertically()) {
            snapView = findClosestChild(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            snapView = findClosestChild(layoutManager, getHorizontalHelper(layoutManager));
        }
        return snapView;
    }

    /**
     * Signed pixels from the container center to the target's center along the helper's axis;
     * positive means the child lies past the center.
     */
    private int distanceToCenter(RecyclerView.LayoutManager layoutManager,
                         View targetView,
                         OrientationHelper helper) {
        final int childCenter;
        // Decorated bounds include item decorations and margins; the raw view edges leave them out
        // of the child's center.
        if (useDecoratedBounds) {
            childCenter = helper.getDecoratedStart(targetView) +
                    (helper.getDecoratedMeasurement(targetView) / 2);
        } else {
            boolean h = layoutManager.canScrollHorizontally();
            int start = h ? targetView.getLeft() : targetView.getTop();
            int end = h ? targetView.getRight() : targetView.getBottom();
            childCenter = (start + end) / 2;
        }
        final int containerCenter;
        // With clipToPadding the center is taken inside the padding, e.g. padding 20 and 1000
        // pixels of space give 520; otherwise it is half of the helper's end.
        if (layoutManager.getClipToPadding()) {
            containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        } else {
            containerCenter = helper.getEnd() / 2;
        }
        return childCenter - containerCenter;
    }

    /**
     * Measures from the container center to the target's leading edge (left or top), so START
     * settles that edge on the center line; e.g. child top 600 and container center 520 return 80.
     */
    private int distanceToStart(
            RecyclerView.LayoutManager layoutManager,
            View targetView,
            OrientationHelper helper) {
        final int childStart;
        if (useDecoratedBounds) {
            childStart = helper.getDecoratedStart(targetView);
        } else {
            boolean h = layoutManager.canScrollHorizontally();
            int start = h ? targetView.getLeft() : targetView.getTop();
            childStart = start;
        }

        final int containerCenter;
        if (layoutManager.getClipToPadding()) {
            containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        } else {
            containerCenter = helper.getEnd() / 2;
        }
        return childStart - containerCenter;
    }

    /**
     * Converts a fling velocity into a signed count of whole items: calculateScrollDistance gives
     * the expected x and y scroll, and the larger-magnitude component is divided by the average
     * child size.
     */
    private int estimateSnapSteps(RecyclerView.LayoutManager layoutManager,
                                  OrientationHelper helper,
                                  int velocityX, int velocityY){
        final int[] scrollDistances = calculateScrollDistance(velocityX, velocityY);
        final float averageChildSize = getAverageChildSize(layoutManager, helper);
        if (averageChildSize <= 0) {
            return 0;
        }

        float distance = Math.abs(scrollDistances[0]) > Math.abs(scrollDistances[1])
                ? scrollDistances[0] : scrollDistances[1];
        // Math.floor rounds toward negative infinity: 750 pixels over 200-pixel items gives 3
        // steps, while -750 gives -4.
        return (int) Math.floor(distance / averageChildSize);
    }

    /**
     * 找到距 center 最近的 child
     * @param layoutManager the usable layout manager
     * @param helper the helper for the given layout manager
     * @return the child view that is closest to the center of this layout manager.
     */
    private static View findClosestChild(
            RecyclerView.LayoutManager layoutManager,
            OrientationHelper helper) {

        // With no attached children there is nothing to snap to, so callers get null.
        final int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        View closestChild = null;
        final int center;
        if (layoutManager.getClipToPadding()) {
            center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        } else {
            center = helper.getEnd() / 2;
        }
        int absClosest = Integer.MAX_VALUE;

        // Compares every attached child by decorated center; the strict less-than keeps the first
        // of two equally close children.
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childCenter = helper.getDecoratedStart(child)
                    + (helper.getDecoratedMeasurement(child) / 2);
            int absDistance = Math.abs(childCenter - center);

            /** if child center is closer than previous closest, set it as closest  **/
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }
        return closestChild;
    }


    /**
     * Divides the span from the lowest-position to the highest-position attached child by how many
     * positions it covers: positions 3 to 6 spanning 0 to 800 pixels give 800 / 4 = 200. It
     * returns 1 for no children, no valid positions or a zero span, which keeps the division in
     * estimateSnapSteps defined.
     */
    private static float getAverageChildSize(RecyclerView.LayoutManager layoutManager,
                                         OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return 1f;
        }

        View minPosView = null;
        View maxPosView = null;
        int minPos = Integer.MAX_VALUE;
        int maxPos = Integer.MIN_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            final int pos = layoutManager.getPosition(child);
            // Children with no adapter position are left out of the min and max.
            if (pos == RecyclerView.NO_POSITION) {
                continue;
            }
            if (pos < minPos) {
                minPos = pos;
                minPosView = child;
            }
            if (pos > maxPos) {
                maxPos = pos;
                maxPosView = child;
            }
        }

        if (minPosView == null || maxPosView == null) {
            return 1f;
        }
        // Taking min and max of both edges covers layouts where the lowest position sits at the
        // far end.
        final int start = Math.min(helper.getDecoratedStart(minPosView),
                helper.getDecoratedStart(maxPosView));
        final int end = Math.max(helper.getDecoratedEnd(minPosView),
                helper.getDecoratedEnd(maxPosView));
        final int distance = end - start;
        if (distance == 0) {
            return 1f;
        }
        return 1f * distance / ((maxPos - minPos) + 1);
    }

    /**
     * Created on first use from the layout manager passed then, and reused on later calls.
     */
    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
