/*
 * Sets the underline once, when the view is built from a layout, by adding it to the paint's
 * flags.
 */
package com.hikvision.oblatix.pub.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text link: its text is underlined.
 */
public class UnionBottomLineTextView extends AppCompatTextView {
    public UnionBottomLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // OR-ing keeps the flags already on the paint and only adds the underline.
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
