/*
 * Runs the base binding for name, price and options first, then adds the required brand thumbnail.
 * A brand row layout therefore needs all four views.
 */
package com.app.pepperfry.selection_pages.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class SelectionViewHolderUtils$SelectionByBrand_ViewBinding extends SelectionViewHolderUtils$SelectionViewHolder_ViewBinding {
    public SelectionViewHolderUtils$SelectionByBrand_ViewBinding(SelectionViewHolderUtils$SelectionByBrand selectionByBrand, View view) {
        super(selectionByBrand, view);
        selectionByBrand.imageView = Utils.castView(Utils.findRequiredView(view, R.id.ivThumbnail, "field 'imageView'"), R.id.ivThumbnail, "field 'imageView'", ImageView.class);
    }

    /** Nothing to release: the holder keeps its views for as long as it lives. */
    @Override
    public void unbind() {
    }
}
