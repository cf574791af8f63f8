/*
 * Passes clicks on the view it is attached to (the view binding attaches it to the filter cancel
 * button) to the fragment's shared onViewClicked handler, which switches on the view id.
 */
package com.app.pepperfry.studio.city_search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelClickListener extends DebouncingOnClickListener {
    public final StudioCitySearchFragment fragment;

    /**
     * The fragment reference is held for the listener's whole life; the binding's unbind detaches
     * the listener from its view.
     */
    public CancelClickListener(StudioCitySearchFragment studioCitySearchFragment) {
        this.fragment = studioCitySearchFragment;

    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
