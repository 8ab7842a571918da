/*
 * Connects the port editor's three view fields to views in the inflated layout and clears them
 * again. The title bar id comes from the com.elvoro.DLIVECAM R class and the other two ids from
 * the com.hikvision.hikconnect R class.
 */
package com.hikvision.hikconnect.devicelist;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;

import com.elvoro.DLIVECAM.R;
import com.videogo.widget.TitleBar;

import butterknife.internal.Utils;

public class ModifyPortInfoActivity_ViewBinding implements Unbinder {
    private ModifyPortInfoActivity target;

    public ModifyPortInfoActivity_ViewBinding(ModifyPortInfoActivity modifyPortInfoActivity, View view) {
        this.target = modifyPortInfoActivity;
        // Each lookup throws when the id is missing or the view has another type, and the quoted
        // text names the field in that error.
        modifyPortInfoActivity.mTitleBar = Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        modifyPortInfoActivity.mNameText = Utils.findRequiredViewAsType(view, com.hikvision.hikconnect.R.id.name_text, "field 'mNameText'", EditText.class);
        modifyPortInfoActivity.mNameDelIv = Utils.findRequiredViewAsType(view, com.hikvision.hikconnect.R.id.name_del, "field 'mNameDelIv'", ImageButton.class);
    }

    @Override
    public void unbind() {
        ModifyPortInfoActivity modifyPortInfoActivity = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (modifyPortInfoActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        modifyPortInfoActivity.mTitleBar = null;
        modifyPortInfoActivity.mNameText = null;
        modifyPortInfoActivity.mNameDelIv = null;
    }
}
