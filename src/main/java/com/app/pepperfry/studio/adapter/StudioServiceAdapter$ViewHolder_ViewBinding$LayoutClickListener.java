/*
 * Forwards clicks on a service item's layout to the holder's onClickLayout. The debouncing base
 * drops repeat taps that arrive together, so the item is not toggled twice.
 */
package com.app.pepperfry.studio.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StudioServiceAdapter$ViewHolder_ViewBinding$LayoutClickListener extends DebouncingOnClickListener {
    public final StudioServiceAdapter.ViewHolder val$target;

    public StudioServiceAdapter$ViewHolder_ViewBinding$LayoutClickListener(StudioServiceAdapter.ViewHolder viewHolder) {
        this.val$target = viewHolder;
    }

    @Override
    public final void doClick(View view) {
        this.val$target.onClickLayout();
    }
}
