package com.hikvision.oblatix.pub.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The text field of the device-add screens.
 */
public class HikClearEditText extends AppCompatEditText {
    /**
     * Only the XML-inflation constructor exists, so the view is made from layouts.
     */
    public HikClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
