/*
 * Click listener for the dialog's button that forwards to onClickGotIt. The ButterKnife debouncing
 * base class drops a second click that arrives before the next frame.
 */
package com.app.pepperfry.common.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OnGotItClickListener extends DebouncingOnClickListener {

    public final CustomDialogFragment fragment;

    public OnGotItClickListener(CustomDialogFragment customDialogFragment) {
        super();
        this.fragment = customDialogFragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClickGotIt();
    }
}
