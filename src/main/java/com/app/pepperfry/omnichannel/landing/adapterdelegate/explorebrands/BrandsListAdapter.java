/*
 * ListAdapter that shows one brand image per string URL in the horizontal brands row. submitList
 * diffs the new URLs with BrandDiffCallback in string mode, and each bound holder loads its URL
 * into the icon view or clears it.
 */
package com.app.pepperfry.omnichannel.landing.adapterdelegate.explorebrands;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

public final class BrandsListAdapter extends ListAdapter<String, RecyclerView.ViewHolder> {

    public BrandsListAdapter() {
        // Mode 0 compares entries as whole strings, so an equal URL counts as both the same item
        // and unchanged content.
        super(new BrandDiffCallback(0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BrandImageViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.item_image_oc_brands, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BrandImageViewHolder brandHolder = (BrandImageViewHolder) holder;
        // getItem reads from the list last applied by submitList, so position must be within that
        // list's current size.
        String item = getItem(position);
        brandHolder.bind(item);
    }

    public final class BrandImageViewHolder extends RecyclerView.ViewHolder {

        public BrandImageViewHolder(View view) {
            super(view);
        }

        /**
         * A null or blank URL skips loading and clears any image the view already holds.
         */
        void bind(final String url) {
            if (KBaseExtensions.hasText(url)) {
                ViewExtensionsKt.loadImage((ImageView) itemView.findViewById(ViewIds.ivBrandsIcon), url, false);
            } else {
                ((ImageView) itemView.findViewById(ViewIds.ivBrandsIcon)).setImageDrawable(null);
            }
        }

    }

}
