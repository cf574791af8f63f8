/*
 * After the base text views are bound, adds the product strip and the card. Both are required, so
 * this row layout must contain a RecyclerView and a CardView with these ids.
 */
package com.app.pepperfry.selection_pages.adapters;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class SelectionViewHolderUtils$SelectionWithProducts_ViewBinding extends SelectionViewHolderUtils$SelectionViewHolder_ViewBinding {
    public SelectionViewHolderUtils$SelectionWithProducts_ViewBinding(SelectionViewHolderUtils$SelectionWithProducts products, View view) {
        super(products, view);
        products.rvProducts = Utils.castView(Utils.findRequiredView(view, R.id.rvProducts, "field 'rvProducts'"), R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
        products.cardView = Utils.castView(Utils.findRequiredView(view, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'", CardView.class);
    }

    /** Nothing to release: the holder keeps its views for as long as it lives. */
    @Override
    public void unbind() {
    }
}
