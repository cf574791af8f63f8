/*
 * Forwards a click on the view it is attached to into
 * ModularSolutionFragment.exploreKitchenClicked, through ButterKnife's debouncing base class,
 * which drops rapid repeat clicks.
 */
package com.app.pepperfry.modular_kitchen.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExploreKitchenClickListener extends DebouncingOnClickListener {
    public final ModularSolutionFragment fragment;

    public ExploreKitchenClickListener(ModularSolutionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.exploreKitchenClicked(view);
    }
}
