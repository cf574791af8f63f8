/*
 * Shows a brand sub-category as a thumbnail below the shared name and options text, with the
 * starting price hidden.
 */
package com.app.pepperfry.selection_pages.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.pepperfry.R;

import com.app.pepperfry.common.util.IntentHelper;
import com.app.pepperfry.selection_pages.model.SelectionSubCategory;

public class SelectionViewHolderUtils$SelectionByBrand extends SelectionViewHolderUtils$SelectionViewHolder {
    @BindView(R.id.ivThumbnail)
    public ImageView imageView;

    public SelectionViewHolderUtils$SelectionByBrand(View view) {
        super(view);
    }

    @Override
    public final void bindSelection(SelectionSubCategory selection) {
        tvMinPrice.setVisibility(View.GONE);
        // getCategoryImg must not be null. An empty value clears the image so a recycled row does
        // not keep the previous brand's picture.
        if (!selection.getCategoryImg().isEmpty()) {
            IntentHelper.loadImage(imageView, selection.getCategoryImg(), 300);
        } else {
            imageView.setImageDrawable(null);
        }
    }
}
