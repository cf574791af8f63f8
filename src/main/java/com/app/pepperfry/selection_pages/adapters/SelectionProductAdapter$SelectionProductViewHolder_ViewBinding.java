/*
 * Binds the one product thumbnail of a product holder. Construction fails if the layout has no
 * ImageView with this id. The description string only names the field in the error raised by the
 * lookup or the cast.
 */
package com.app.pepperfry.selection_pages.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class SelectionProductAdapter$SelectionProductViewHolder_ViewBinding implements Unbinder {
    public SelectionProductAdapter$SelectionProductViewHolder_ViewBinding(SelectionProductAdapter.SelectionProductViewHolder selectionProductViewHolder, View view) {
        selectionProductViewHolder.ivProductThumb = Utils.castView(Utils.findRequiredView(view, R.id.ivProductThumb, "field 'ivProductThumb'"), R.id.ivProductThumb, "field 'ivProductThumb'", ImageView.class);
    }

    /** Nothing to release: the holder keeps its views for as long as it lives. */
    @Override
    public void unbind() {
    }
}
