/*
 * Forwards a debounced click to ColorPickerActivity.onClick, which acts on the clicked view's id;
 * the picker's view binding attaches this listener to the header back button.
 */
package com.app.pepperfry.ar_view.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackButtonClickListener extends DebouncingOnClickListener {
    public final ColorPickerActivity activity;

    public BackButtonClickListener(ColorPickerActivity colorPickerActivity) {
        this.activity = colorPickerActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
