package com.app.pepperfry.selection_pages.adapters;

import android.view.View;

import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class SelectionViewHolderUtils$SelectionWithoutProducts_ViewBinding extends SelectionViewHolderUtils$SelectionViewHolder_ViewBinding {
    public SelectionViewHolderUtils$SelectionWithoutProducts_ViewBinding(SelectionViewHolderUtils$SelectionWithoutProducts products, View view) {
        super(products, view);
        // line is bound as a plain View, so no cast is needed.
        products.line = Utils.findRequiredView(view, R.id.line, "field 'line'");
    }

    /** Nothing to release: the holder keeps its views for as long as it lives. */
    @Override
    public void unbind() {
    }
}
