/*
 * Tests ExtLinearSnapHelper and PinnedHeaderItemDecoration on a RecyclerView measured and laid out
 * at 400 by 500 with 100 px rows, so rows 0 to 4 fill the view without a window. The snap helper
 * is asked for its snap view and snap distances directly. The decoration is run by drawing the
 * list into a bitmap, and the pinned row, its position and real pixel colours are then checked.
 * Native graphics mode is what makes those pixels match the drawing.
 */
package com.hikvision.hikconnect.library.view.recyclerview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Canvas drawing fill the Bitmap, so getPixel returns drawn colours.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecyclerViewHelpersTest {

    /** Rows 100 px high; every fifth row (type 0) is a section header, blue on white rows. */
    static class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
            implements PinnedHeaderItemDecoration.PinnableAdapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made.
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("row " + position);
            // The pixel checks rely on these colours: blue means a section row, white any other
            // row.
            holder.itemView.setBackgroundColor(position % 5 == 0 ? Color.BLUE : Color.WHITE);
        }

        @Override
        public int getItemViewType(int position) {
            return position % 5 == 0 ? 0 : 1;
        }

        @Override
        public int getItemCount() {
            // 30 rows give 3000 px of content, so the scrolls of 320 and 400 px stay within range.
            return 30;
        }

        @Override
        public boolean isPinnable(int viewType) {
            return viewType == 0;
        }
    }

    private static RecyclerView list() {
        return list(new SectionAdapter());
    }

    private static RecyclerView list(SectionAdapter adapter) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // Exact specs fix the size at 400 by 500, whatever the rows ask for.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 500);
        return list;
    }

    @Test
    public void snapHelperAlignsTheChildNearestTheCentre() {
        RecyclerView list = list();
        RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
        ExtLinearSnapHelper center = new ExtLinearSnapHelper(ExtLinearSnapHelper.SnapType.CENTER);
        center.attachToRecyclerView(list);
        // The list centre is at 250, and row 2 spans 200 to 300, so its centre matches exactly.
        assertSame(layoutManager.findViewByPosition(2), center.findSnapView(layoutManager));
        // Row 0 has its centre at 50, and 50 minus 250 gives a vertical move of -200.
        assertArrayEquals(new int[]{0, -200}, center.calculateDistanceToFinalSnap(layoutManager,
                layoutManager.findViewByPosition(0)));
        ExtLinearSnapHelper start = new ExtLinearSnapHelper(ExtLinearSnapHelper.SnapType.START);
        assertArrayEquals(new int[]{0, 50}, start.calculateDistanceToFinalSnap(layoutManager,
                layoutManager.findViewByPosition(3)));
    }

    @Test
    public void aWrapContentHeaderIsMeasuredWithinTheList() {
        RecyclerView list = list(new SectionAdapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
                // Wrap-content rows with a minimum height of 800 would be taller than the 500 px
                // list.
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                ((TextView) holder.itemView).setMinHeight(800);
                return holder;
            }
        });
        PinnedHeaderItemDecoration decoration = new PinnedHeaderItemDecoration();
        list.addItemDecoration(decoration);
        list.draw(new Canvas(Bitmap.createBitmap(400, 500, Bitmap.Config.ARGB_8888)));
        // The pinned view is measured against the list, so an 800 px minimum is capped at the list
        // height of 500 and the width matches the list at 400.
        assertEquals(400, decoration.pinnedView.getWidth());
        assertEquals(500, decoration.pinnedView.getHeight());
    }

    @Test
    public void pinnedHeaderIsTheSectionOfTheTopRowDrawnAtTheTop() {
        RecyclerView list = list();
        PinnedHeaderItemDecoration decoration = new PinnedHeaderItemDecoration();
        list.addItemDecoration(decoration);
        Bitmap window = Bitmap.createBitmap(400, 500, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(window);
        list.draw(canvas);
        // Column 395 is near the right edge, away from the row text, so only the background colour
        // is read.
        assertEquals(Color.BLUE, window.getPixel(395, 50));
        // After a 320 px scroll, row 3 spans -20 to 80 and row 4 spans 80 to 180. Row 0 is the top
        // row's section, so it is pinned and covers 0 to 100.
        list.scrollBy(0, 320);
        list.draw(canvas);
        assertEquals(0, decoration.pinnedPosition);
        assertEquals("row 0", ((TextView) decoration.pinnedView).getText().toString());
        assertEquals(Color.BLUE, window.getPixel(395, 50));
        // y 150 is in row 4, below the pinned row, which shows the pinned row is 100 px tall.
        assertEquals(Color.WHITE, window.getPixel(395, 150));
        // The scroll totals 720, so row 7 is on top and its section starts at row 5.
        list.scrollBy(0, 400);
        list.draw(canvas);
        assertEquals(5, decoration.pinnedPosition);

        // With an empty adapter, a direct onDraw call clears the pinned view to null.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return null;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 0;
            }
        });
        decoration.onDraw(canvas, list, new RecyclerView.State());
        assertNull(decoration.pinnedView);
    }
}
