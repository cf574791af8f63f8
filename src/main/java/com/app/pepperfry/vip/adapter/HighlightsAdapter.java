/*
 * Shows brand highlight images, each sized to an aspect ratio sent with the highlight.
 * onCreateViewHolder inflates brand_highligts_item and wraps its root and image in a
 * BrandHighlightItemBinding. onBindViewHolder reads the highlight at the position, sets the
 * image's dimension ratio through a ConstraintSet when the tse value has two parts, then loads the
 * image, or clears it when there is none.
 */
package com.app.pepperfry.vip.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.constants.ImageUrls;
import com.app.pepperfry.databinding.BrandHighlightItemBinding;
import com.app.pepperfry.home.widgets.RatioImageView;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.vip.models.getProductDetails.Highlights;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;

public final class HighlightsAdapter extends RecyclerView.Adapter {

    /**
     * Stored as passed; getItemCount reads its size, so it must not be null.
     */
    public final ArrayList<Highlights> items;

    public HighlightsAdapter(ArrayList<Highlights> items) {
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_highligts_item, parent, false);
        int id = R.id.ivBrandImage;
        // The root is cast to ConstraintLayout and serves both as the row's root and as the layout
        // whose constraints binding edits later.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        RatioImageView ivBrand = (RatioImageView) com.google.android.play.core.appupdate.q.u(rootView, id);
        if (ivBrand == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        BrandHighlightItemBinding binding = new BrandHighlightItemBinding(constraintLayout, constraintLayout, ivBrand, 0);
        return new HighlightViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return items.size();
     }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");
        HighlightViewHolder highlightViewHolder = (HighlightViewHolder) holder;
        Highlights highlights = items.get(position);
        ch.qos.logback.core.net.ssl.b.i(highlights, "highlights[position]");
        Highlights findHighlight = highlights;
        BrandHighlightItemBinding binding = highlightViewHolder.binding;

        // When image is empty, the earlier image of a recycled row is cleared.
        if (!KBaseExtensions.isEmptyString(findHighlight.getImage())) {
            // tse carries the ratio as width x height, e.g. "4x3"; without text the current ratio
            // is kept.
            if (KBaseExtensions.hasText(findHighlight.getTse())) {
                // Splitting "4x3" on "x" gives ["4", "3"]; values with any other number of parts,
                // such as "43" or "4x3x2", are skipped and the image keeps the ratio it had, which
                // on a recycled row is the previous item's.
                List data = kotlin.text.StringsKt.split(findHighlight.getTse(), new String[]{"x"}, false, 0);
                if (KBaseExtensions.isNotEmptyList(data) && data.size() == 2) {

                    // clone copies the layout's current constraints so only the image's ratio
                    // changes when applyTo writes them back.
                    androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
                    constraintSet.clone(binding.constraintLayout);
                    int viewId = binding.ivBrandImage.getId();
                    // Turns ["4", "3"] into "4:3", which ConstraintLayout reads as width to
                    // height.
                    constraintSet.getConstraint(viewId).layout.dimensionRatio = data.get(0) + ":" + data.get(1);

                    constraintSet.applyTo(binding.constraintLayout);
                }
            }
            // The URL is derived from the base URL for this row's position and the highlight's
            // image value.
            ViewExtensionsKt.loadImage(binding.ivBrandImage, ch.qos.logback.core.net.ssl.b.u(ImageUrls.getBaseUrl(highlightViewHolder.getBindingAdapterPosition()),findHighlight.getImage()), false);
        } else {
            binding.ivBrandImage.setImageDrawable(null);
        }

    }

    public final class HighlightViewHolder extends RecyclerView.ViewHolder {
        public final BrandHighlightItemBinding binding;

        public HighlightViewHolder(BrandHighlightItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
