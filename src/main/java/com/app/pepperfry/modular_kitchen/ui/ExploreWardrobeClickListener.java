/*
 * Routes each accepted click on its view to ModularSolutionFragment.exploreWardrobeClicked; the
 * debouncing base class decides acceptance and discards taps that come in quick succession.
 */
package com.app.pepperfry.modular_kitchen.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExploreWardrobeClickListener extends DebouncingOnClickListener {
    public final ModularSolutionFragment fragment;

    public ExploreWardrobeClickListener(ModularSolutionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.exploreWardrobeClicked(view);
    }
}
