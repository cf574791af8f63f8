/*
 * Finds the view-all text in the tile, stores it on the holder and makes that same view clickable.
 * A click calls the holder's textViewAll through ViewAllClickListener.
 */
package com.app.pepperfry.selection_pages.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class SelectionProductAdapter$ViewAllViewHolder_ViewBinding implements Unbinder {
    public SelectionProductAdapter$ViewAllViewHolder_ViewBinding(SelectionProductAdapter.ViewAllViewHolder viewAllViewHolder, View view) {
        View viewAll = Utils.findRequiredView(view, R.id.tvViewAll, "field 'tvViewAll' and method 'textViewAll'");
        viewAllViewHolder.tvViewAll = Utils.castView(viewAll, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
        // This listener is what reaches the holder's @OnClick method; no other path calls it.
        viewAll.setOnClickListener(new ViewAllClickListener(viewAllViewHolder));
    }

    /** Nothing to release: the holder keeps its views for as long as it lives. */
    @Override
    public void unbind() {
    }
}
