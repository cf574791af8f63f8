/*
 * Forwards a debounced click on the submit text to the fragment's onSubmitClick; the base class
 * drops repeat clicks in the same burst.
 */
package com.app.pepperfry.rating.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SubmitClickListener extends DebouncingOnClickListener {

    public final RatingFragment fragment;

    public SubmitClickListener(final RatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(final View view) {
        this.fragment.onSubmitClick(view);
    }
}
