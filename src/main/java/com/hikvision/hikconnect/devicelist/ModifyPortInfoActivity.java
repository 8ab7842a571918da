/*
 * Lets the user edit one device port, either the server port or the HTTP port as chosen by an
 * intent extra, and returns the entered text to the caller. onCreate reads the mode, sets the
 * title, hint and initial text, and then attaches the clamping watcher. The title bar confirm
 * button checks the lower bound for the mode and finishes with the value in the "modify_name"
 * extra. The watcher supplies the upper bound, so the two checks together keep an accepted port
 * within range.
 */
package com.hikvision.hikconnect.devicelist;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hikvision.hikconnect.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

public class ModifyPortInfoActivity extends RootActivity implements View.OnClickListener {
    private String initialPort;
    /**
     * onCreate replaces this value, and a missing extra yields 0, so the page then acts as the
     * server-port editor. Any value other than 0 or 1 leaves the title and hint unset, starts with
     * empty text and accepts any non-empty entry on confirm.
     */
    int modifyType = -1;
    @BindView(R.id.name_del)
    ImageButton mNameDelIv;
    @BindView(R.id.name_text)
    EditText mNameText;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    // Caps the entered port at 65535.
    final class PortLengthWatcher implements TextWatcher {
        private EditText editText;

        public PortLengthWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public final void afterTextChanged(Editable editable) {
            // An empty field is left alone, so the delete button can clear it. A larger number,
            // such as a typed "70000", is replaced by "65535" with the cursor after its fifth
            // digit. That setText calls this method again, which then finds 65535 within the limit
            // and stops.
            if (!(editable.toString().equals("") || Integer.parseInt(editable.toString()) <= 65535)) {
                this.editText.setText("65535");
                this.editText.setSelection(5);
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(bundle);
        setContentView(R.layout.modify_device_portinfo);
        ButterKnife.bind(this);
        this.modifyType = getIntent().getIntExtra("com.videogo.EXTRA_UPNP_MODIFY_TYPE", 0);
        this.mNameDelIv.setOnClickListener(this);
        if (this.modifyType == 0) {
            this.mTitleBar.setTitle(R.string.server_port);
            this.mNameText.setHint(R.string.hint_server_port);
            this.initialPort = getIntent().getStringExtra("com.videogo.EXTRA_SERVER_PORT");
        } else if (this.modifyType == 1) {
            this.mTitleBar.setTitle(R.string.http_port);
            this.mNameText.setHint(R.string.hint_http_port);
            this.initialPort = getIntent().getStringExtra("com.videogo.EXTRA_HTTP_PORT");
        }
        this.mTitleBar.addBackButton();
        this.mTitleBar.addRightButton(R.drawable.common_title_confirm_selector, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String port = ModifyPortInfoActivity.this.mNameText.getText().toString().trim();
                if (TextUtils.isEmpty(port)) {
                    ModifyPortInfoActivity.this.showToast(R.string.company_addr_is_empty);
                    return;
                }
                // The lower bound differs by mode: an HTTP port must be at least 1 and a server
                // port at least 2000. So "1500" is accepted as an HTTP port but rejected as a
                // server port.
                if (ModifyPortInfoActivity.this.modifyType == 1 && Integer.parseInt(port) <= 0) {
                    ModifyPortInfoActivity.this.showToast(R.string.kErrorDevicePortRange);
                } else if (ModifyPortInfoActivity.this.modifyType == 0 && Integer.parseInt(port) < 2000) {
                    ModifyPortInfoActivity.this.showToast(R.string.kErrorSADPDevicePortRange);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("modify_name", port);
                    // The result code is RESULT_CANCELED, so the caller has to read the extra and
                    // not test for RESULT_OK.
                    ModifyPortInfoActivity.this.setResult(RESULT_CANCELED, intent);
                    ModifyPortInfoActivity.this.finish();
                }
            }
        });
        EditText editText = this.mNameText;
        String str = this.initialPort;
        if (str == null) {
            str = "";
        }
        // The text is set before the watcher is added, so an initial value is shown without
        // clamping; the next line puts the cursor after it.
        editText.setText(str);
        this.mNameText.setSelection(this.mNameText.length());
        this.mNameText.addTextChangedListener(new PortLengthWatcher(this.mNameText));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.name_del) {
            this.mNameText.setText("");
        }
    }
}
