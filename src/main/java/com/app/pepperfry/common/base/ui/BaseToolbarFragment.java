package com.app.pepperfry.common.base.ui;

/**
 * A screen with its own toolbar (the selection and brand pages). A failed load that the presenter answers with
 * the network error screen ends the screen's progress.
 */
public abstract class BaseToolbarFragment extends BaseFragment {

    public void showRetry() {
        onStart2();
    }
}
