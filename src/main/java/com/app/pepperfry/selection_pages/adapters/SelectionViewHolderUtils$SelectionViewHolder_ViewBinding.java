/*
 * Binds the three text views shared by all sub-category rows. The row variants' bindings call this
 * constructor first and then add their own views. Each lookup is required, so a row layout missing
 * tvCategoryName, tvMinPrice or tvOptions fails as soon as the holder is built.
 */
package com.app.pepperfry.selection_pages.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class SelectionViewHolderUtils$SelectionViewHolder_ViewBinding implements Unbinder {
    public SelectionViewHolderUtils$SelectionViewHolder_ViewBinding(SelectionViewHolderUtils$SelectionViewHolder selectionViewHolder, View view) {
        selectionViewHolder.tvCategoryName = Utils.castView(Utils.findRequiredView(view, R.id.tvCategoryName, "field 'tvCategoryName'"), R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
        selectionViewHolder.tvMinPrice = Utils.castView(Utils.findRequiredView(view, R.id.tvMinPrice, "field 'tvMinPrice'"), R.id.tvMinPrice, "field 'tvMinPrice'", TextView.class);
        selectionViewHolder.tvOptions = Utils.castView(Utils.findRequiredView(view, R.id.tvOptions, "field 'tvOptions'"), R.id.tvOptions, "field 'tvOptions'", TextView.class);
    }

    /** Nothing to release: the holder keeps its views for as long as it lives. */
    @Override
    public void unbind() {
    }
}
