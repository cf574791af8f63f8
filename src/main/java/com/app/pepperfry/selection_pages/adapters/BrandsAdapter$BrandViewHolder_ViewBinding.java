/*
 * Fills the five view fields of a brand card holder by looking each one up in the inflated card
 * view and casting it to its widget type. Each lookup is required, so a layout that lacks one of
 * these ids, or holds one under another widget type, fails when the holder is built rather than
 * later at bind time.
 */
package com.app.pepperfry.selection_pages.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class BrandsAdapter$BrandViewHolder_ViewBinding implements Unbinder {
    public BrandsAdapter$BrandViewHolder_ViewBinding(BrandsAdapter.BrandViewHolder brandViewHolder, View view) {
        brandViewHolder.tvBrandName = Utils.castView(Utils.findRequiredView(view, R.id.tvBrandName, "field 'tvBrandName'"), R.id.tvBrandName, "field 'tvBrandName'", TextView.class);
        brandViewHolder.tvTraitsStyle = Utils.castView(Utils.findRequiredView(view, R.id.tvTraitsStyle, "field 'tvTraitsStyle'"), R.id.tvTraitsStyle, "field 'tvTraitsStyle'", TextView.class);
        brandViewHolder.tvMaterialValue = Utils.castView(Utils.findRequiredView(view, R.id.tvMaterialValue, "field 'tvMaterialValue'"), R.id.tvMaterialValue, "field 'tvMaterialValue'", TextView.class);
        // The price field is found under the overlay text id, so it must stay in step with the
        // @BindView id on BrandViewHolder, not with the field name.
        brandViewHolder.tvMinPrice = Utils.castView(Utils.findRequiredView(view, R.id.tvRightOverlayText, "field 'tvMinPrice'"), R.id.tvRightOverlayText, "field 'tvMinPrice'", TextView.class);
        brandViewHolder.ivBrandThumbnail = Utils.castView(Utils.findRequiredView(view, R.id.ivBrandThumbnail, "field 'ivBrandThumbnail'"), R.id.ivBrandThumbnail, "field 'ivBrandThumbnail'", ImageView.class);
    }

    /** Nothing to release: the holder keeps its views for as long as it lives. */
    @Override
    public void unbind() {
    }
}
