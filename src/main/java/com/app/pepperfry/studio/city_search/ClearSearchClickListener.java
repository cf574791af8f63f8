/*
 * Sends a click from the view it is attached to (the view binding attaches it to the clear-search
 * icon) to the fragment's onViewClicked, which empties the search box for that id.
 */
package com.app.pepperfry.studio.city_search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClearSearchClickListener extends DebouncingOnClickListener {
    public final StudioCitySearchFragment fragment;

    public ClearSearchClickListener(StudioCitySearchFragment studioCitySearchFragment) {
        this.fragment = studioCitySearchFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
