/*
 * Lays its children out horizontally and, on demand, adds one "Show" check box at the end that
 * toggles every EditText child between masked and plain text. The box is made once, on the first
 * enable, and afterwards only shown or hidden.
 */
package com.videogo.widget;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.elvoro.DLIVECAM.R;

/**
 * A row around a password field: with the eye enabled, a "Show" box at its end shows or hides the
 * text of the field it holds.
 */
public class MultiEditTextLayout extends LinearLayout {
    private CheckBox eye;

    public MultiEditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setEyeEnable(boolean enable) {
        // Builds the box only when enabling and none exists yet, so repeated calls never add a
        // second one.
        if (enable && eye == null) {
            eye = new CheckBox(getContext());
            eye.setText(R.string.multi_edit_show);
            eye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    // Walks the children when the box is toggled, so fields added after the box
                    // also follow it.
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if (child instanceof EditText) {
                            EditText field = (EditText) child;
                            field.setTransformationMethod(checked ? HideReturnsTransformationMethod.getInstance()
                                    : PasswordTransformationMethod.getInstance());
                            // Puts the cursor back at the end of the text after the transformation
                            // is swapped.
                            field.setSelection(field.length());
                        }
                    }
                }
            });
            // Added last, so it sits after any children already present.
            addView(eye);
        }
        // Disabling hides the box with GONE, freeing its space, but leaves each field in whichever
        // mode it was last set.
        if (eye != null) {
            eye.setVisibility(enable ? VISIBLE : GONE);
        }
    }
}
