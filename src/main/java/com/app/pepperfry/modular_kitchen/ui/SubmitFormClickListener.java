/*
 * Passes clicks on the view it is set on to ModularKitchenFragment.submitForm, once the debouncing
 * base class has filtered out rapid repeated taps.
 */
package com.app.pepperfry.modular_kitchen.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SubmitFormClickListener extends DebouncingOnClickListener {
    public final ModularKitchenFragment fragment;

    public SubmitFormClickListener(ModularKitchenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.submitForm(view);
    }
}
