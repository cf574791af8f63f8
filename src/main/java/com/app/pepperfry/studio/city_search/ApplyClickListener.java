/*
 * Forwards a click from the view it is attached to (the view binding attaches it to the filter
 * apply button) to the fragment's onViewClicked, which picks the action by view id.
 */
package com.app.pepperfry.studio.city_search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ApplyClickListener extends DebouncingOnClickListener {
    public final StudioCitySearchFragment fragment;

    public ApplyClickListener(StudioCitySearchFragment studioCitySearchFragment) {
        this.fragment = studioCitySearchFragment;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class calls doClick only for the first of several rapid clicks.
        this.fragment.onViewClicked(view);
    }
}
