/*
 * A LinearLayout set to vertical orientation in its constructor, so the rows inside stack top to
 * bottom.
 */
package com.videogo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical group of setting rows.
 */
public class GroupLayout extends LinearLayout {
    public GroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
