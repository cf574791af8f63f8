/*
 * Forwards a debounced click on the reason spinner row to the fragment's onSpinnerClick, which
 * opens the reasons popup if one was built.
 */
package com.app.pepperfry.rating.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SpinnerClickListener extends DebouncingOnClickListener {

    public final RatingFragment fragment;

    public SpinnerClickListener(final RatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(final View view) {
        this.fragment.onSpinnerClick(view);
    }
}
