package com.videogo.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvoro.DLIVECAM.R;

/**
 * The screens' title bar: a back button on the left, the title, and buttons on the right.
 */
public class TitleBar extends LinearLayout {
    private final TextView titleView;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.color.title_bar_background);
        titleView = new TextView(context);
        titleView.setTextAppearance(R.style.TitleBarText);
        titleView.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 lets the title take whatever space the buttons leave.
        addView(titleView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    /** Adds the back button, which goes back as the system back key does. */
    public Button addBackButton() {
        return addBackButton(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing when the view's context is not an Activity itself, such as a
                // wrapped context.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        });
    }

    public Button addBackButton(OnClickListener listener) {
        Button button = button(R.drawable.title_bar_button, listener);
        button.setText(R.string.title_bar_back);
        // Index 0 puts the back button before the title, whatever was added earlier.
        addView(button, 0);
        return button;
    }

    /**
     * Adds a button on the right drawn with the given drawable, labelled with the string of the
     * same name, if there is one.
     */
    public Button addRightButton(int drawableRes, OnClickListener listener) {
        Button button = button(drawableRes, listener);
        Resources resources = getResources();
        // The string is looked up under the drawable's entry name: drawable title_add finds string
        // title_add. An id that is not a resource makes getResourceEntryName throw
        // Resources.NotFoundException.
        int label = resources.getIdentifier(resources.getResourceEntryName(drawableRes), "string", getContext().getPackageName());
        // 0 means no such string, so the button is left without a label.
        if (label != 0) {
            button.setText(label);
        }
        // Added at the end, so right buttons appear in the order they are added.
        addView(button);
        return button;
    }

    private Button button(int drawableRes, OnClickListener listener) {
        Button button = new Button(getContext());
        button.setBackgroundResource(drawableRes);
        button.setTextAppearance(R.style.TitleBarText);
        button.setOnClickListener(listener);
        return button;
    }
}
