/*
 * Shows items accepted for the "simple_steps" literal using layout_oc_design_steps. If the item's
 * image URL has text, binding sets the heading, makes the heading and thumbnail visible, and loads
 * the image. Otherwise it hides both views. An earlier item may have hidden the views of a
 * recycled holder, so the visible branch sets VISIBLE explicitly.
 */
package com.app.pepperfry.omnichannel.landing.adapterdelegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.omnichannel.landing.models.LandingItemModel;

import java.util.List;

public final class StepsAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    /**
     * Stored from the constructor. This class sets no click listener, so a steps row gets no click
     * handling here.
     */
    public final LandingAdapter.LandingInteractionListener interaction;

    public StepsAdapterDelegate(LandingAdapter.LandingInteractionListener landingInteractionListener) {
        ch.qos.logback.core.net.ssl.b.j(landingInteractionListener, "interaction");
        this.interaction = landingInteractionListener;
    }

    // Creates the view holder
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        ch.qos.logback.core.net.ssl.b.j(viewGroup, "parent");
        return new StepsViewHolder(ViewExtensionsKt.inflateView(viewGroup, R.layout.layout_oc_design_steps, false));
    }

    // Whether this delegate handles the item
    @Override
    public final boolean isForViewType(Object item, List items, int position) {
        LandingItemModel landingItemModel = (LandingItemModel) item;
        ch.qos.logback.core.net.ssl.b.j(landingItemModel, "item");
        ch.qos.logback.core.net.ssl.b.j(items, "items");
        return ch.qos.logback.core.net.ssl.b.f("simple_steps", landingItemModel.getLayout());
    }

    // Binds the item to the view holder
    @Override
    public final void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List list) {
        LandingItemModel landingItemModel = (LandingItemModel) item;
        StepsViewHolder stepsViewHolder = (StepsViewHolder) viewHolder;
        ch.qos.logback.core.net.ssl.b.j(landingItemModel, "item");
        ch.qos.logback.core.net.ssl.b.j(stepsViewHolder, "holder");
        ch.qos.logback.core.net.ssl.b.j(list, "payloads");
        // The heading follows the image URL, not the header text. For example, an item with a
        // header but no image URL shows neither view, and an item with an image URL but no header
        // shows an empty heading.
        if (KBaseExtensions.hasText(landingItemModel.getImageUrl())) {
            ((PfTextView) stepsViewHolder.itemView.findViewById(ViewIds.tvHeading)).setText(landingItemModel.getHeader());
            ((PfTextView) stepsViewHolder.itemView.findViewById(ViewIds.tvHeading)).setVisibility(View.VISIBLE);
            ((ImageView) stepsViewHolder.itemView.findViewById(ViewIds.ivThumbnail)).setVisibility(View.VISIBLE);
            ViewExtensionsKt.loadImage((ImageView) stepsViewHolder.itemView.findViewById(ViewIds.ivThumbnail), landingItemModel.getImageUrl(), false);
            // The early return stops the hide calls below from undoing the visibility just set.
            return;
        }
        // The text and image from an earlier bind stay in these views, only out of sight.
        ViewExtensionsKt.hide((PfTextView) stepsViewHolder.itemView.findViewById(ViewIds.tvHeading));
        ViewExtensionsKt.hide((ImageView) stepsViewHolder.itemView.findViewById(ViewIds.ivThumbnail));
    }

    /**
     * Caches no child views; each bind finds them through itemView.
     */
    public final class StepsViewHolder extends RecyclerView.ViewHolder {
        public StepsViewHolder(View view) {
            super(view);
            ch.qos.logback.core.net.ssl.b.j(StepsAdapterDelegate.this, "this$0");
        }
    }
}
