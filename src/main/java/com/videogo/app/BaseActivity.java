package com.videogo.app;

import com.videogo.main.RootActivity;

/**
 * Base of the screens that have a presenter: the waiting dialog of {@link BaseContract.View} is
 * RootActivity's wait dialog.
 */
public class BaseActivity extends RootActivity implements BaseContract.View {

    @Override
    public void showWaitingDialog() {
        // Maps the contract's names onto RootActivity's own wait dialog.
        showWaitDialog();
    }

    @Override
    public void dismissWaitingDialog() {
        dismissWaitDialog();
    }
}
