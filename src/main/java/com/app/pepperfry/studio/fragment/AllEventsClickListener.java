/*
 * Forwards debounced taps to the studio detail fragment's onClickAllEvents, keeping that fragment
 * as its only state.
 */
package com.app.pepperfry.studio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AllEventsClickListener extends DebouncingOnClickListener {
    public final StudioDetailFragment fragment;

    public AllEventsClickListener(StudioDetailFragment studioDetailFragment) {
        super();
        this.fragment = studioDetailFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClickAllEvents();
    }
}
