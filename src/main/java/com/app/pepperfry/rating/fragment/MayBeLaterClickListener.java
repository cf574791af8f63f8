/*
 * Forwards a debounced click on the later link to the fragment's onMayBeLaterClick; the base class
 * drops repeat clicks until it re-enables itself.
 */
package com.app.pepperfry.rating.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MayBeLaterClickListener extends DebouncingOnClickListener {

    public final RatingFragment fragment;

    public MayBeLaterClickListener(final RatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(final View view) {
        this.fragment.onMayBeLaterClick(view);
    }
}
