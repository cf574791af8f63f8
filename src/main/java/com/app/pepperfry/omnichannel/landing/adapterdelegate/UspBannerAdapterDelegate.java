/*
 * Shows items accepted for the "usp_section" literal in a card inflated from card_usp_banner, with
 * an image and a heading. Each bind either loads the item's image into ivBanner or clears it, then
 * sets tvHeading from the header. This way a recycled holder shows no leftover banner or heading
 * text from an earlier item.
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

public final class UspBannerAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    /**
     * Stored from the constructor. Unlike the call-us and full-banner delegates, this class sets
     * no click listener.
     */
    public final LandingAdapter.LandingInteractionListener interaction;

    public UspBannerAdapterDelegate(LandingAdapter.LandingInteractionListener landingInteractionListener) {
        ch.qos.logback.core.net.ssl.b.j(landingInteractionListener, "interaction");
        this.interaction = landingInteractionListener;
    }

    // Creates the view holder
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        ch.qos.logback.core.net.ssl.b.j(viewGroup, "parent");
        return new UspViewHolder(ViewExtensionsKt.inflateView(viewGroup, R.layout.card_usp_banner, false));
    }

    // Whether this delegate handles the item
    @Override
    public final boolean isForViewType(Object item, List items, int position) {
        LandingItemModel landingItemModel = (LandingItemModel) item;
        ch.qos.logback.core.net.ssl.b.j(landingItemModel, "item");
        ch.qos.logback.core.net.ssl.b.j(items, "items");
        return ch.qos.logback.core.net.ssl.b.f("usp_section", landingItemModel.getLayout());
    }

    // Binds the item to the view holder
    @Override
    public final void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List list) {
        LandingItemModel landingItemModel = (LandingItemModel) item;
        UspViewHolder uspViewHolder = (UspViewHolder) viewHolder;
        ch.qos.logback.core.net.ssl.b.j(landingItemModel, "item");
        ch.qos.logback.core.net.ssl.b.j(uspViewHolder, "holder");
        ch.qos.logback.core.net.ssl.b.j(list, "payloads");
        // The else branch matters on recycling: without it, ivBanner would keep the image of the
        // item previously bound to this holder.
        if (KBaseExtensions.hasText(landingItemModel.getImageUrl())) {
            ViewExtensionsKt.loadImage((ImageView) uspViewHolder.itemView.findViewById(ViewIds.ivBanner), landingItemModel.getImageUrl(), false);
        } else {
            ((ImageView) uspViewHolder.itemView.findViewById(ViewIds.ivBanner)).setImageDrawable(null);
        }
        ((PfTextView) uspViewHolder.itemView.findViewById(ViewIds.tvHeading)).setText(landingItemModel.getHeader());
    }

    /**
     * Caches no child views; each bind finds them through itemView.
     */
    public final class UspViewHolder extends RecyclerView.ViewHolder {
        public UspViewHolder(View view) {
            super(view);
            ch.qos.logback.core.net.ssl.b.j(UspBannerAdapterDelegate.this, "this$0");
        }
    }
}
