/*
 * Passes debounced clicks on the view it is attached to straight to the fragment's
 * onClickIamInterested handler.
 */
package com.app.pepperfry.studio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IamInterestedClickListener extends DebouncingOnClickListener {
    public final StudioEventDetailFragment fragment;

    public IamInterestedClickListener(StudioEventDetailFragment studioEventDetailFragment) {
        this.fragment = studioEventDetailFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClickIamInterested();
    }
}
