/*
 * Forwards a click on the view-all tile to the holder's textViewAll. ButterKnife's debouncing
 * drops clicks that arrive too close together.
 */
package com.app.pepperfry.selection_pages.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ViewAllClickListener extends DebouncingOnClickListener {
    public final SelectionProductAdapter.ViewAllViewHolder holder;

    public ViewAllClickListener(SelectionProductAdapter.ViewAllViewHolder viewAllViewHolder) {
        holder = viewAllViewHolder;
    }

    @Override
    public final void doClick(View view) {
        holder.textViewAll();
    }
}
