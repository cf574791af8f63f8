/*
 * Base holder for sub-category rows. bind sets the name and options text that every variant
 * shares, then calls bindSelection, where each subclass sets its own views and their visibility.
 */
package com.app.pepperfry.selection_pages.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.pepperfry.R;

import com.app.pepperfry.home.main.legacy.util.BindingViewHolder;
import com.app.pepperfry.selection_pages.model.SelectionSubCategory;

public abstract class SelectionViewHolderUtils$SelectionViewHolder extends BindingViewHolder<SelectionSubCategory> {
        @BindView(R.id.tvCategoryName)
        public TextView tvCategoryName;
        @BindView(R.id.tvMinPrice)
        public TextView tvMinPrice;
        @BindView(R.id.tvOptions)
        public TextView tvOptions;

    public abstract void bindSelection(SelectionSubCategory selection);

    public SelectionViewHolderUtils$SelectionViewHolder(View view) {
        super(view);
    }

    /**
     * Final, so the shared text is always set before the hook runs; the hook may then overwrite it
     * or hide those views.
     */
    @Override
    public final void bind(SelectionSubCategory selectionSubCategory) {
        tvCategoryName.setText(selectionSubCategory.getName());
        tvOptions.setText(selectionSubCategory.getOptions());
        bindSelection(selectionSubCategory);
    }
}
