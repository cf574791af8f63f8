/*
 * Shows a sub-category as plain text. The starting price is hidden, and the options line is made
 * visible with its text set again after the base bind.
 */
package com.app.pepperfry.selection_pages.adapters;

import android.view.View;

import butterknife.BindView;

import com.app.pepperfry.R;

import com.app.pepperfry.selection_pages.model.SelectionSubCategory;

public class SelectionViewHolderUtils$SelectionWithoutProducts extends SelectionViewHolderUtils$SelectionViewHolder {
    @BindView(R.id.line)
    public View line;

    public SelectionViewHolderUtils$SelectionWithoutProducts(View view) {
        super(view);
    }

    @Override
    public final void bindSelection(SelectionSubCategory selectionSubCategory) {
        tvMinPrice.setVisibility(View.GONE);
        tvOptions.setVisibility(View.VISIBLE);
        tvOptions.setText(selectionSubCategory.getOptions());
    }
}
