/*
 * Shows items accepted for the "bespoke_banner" or "studio_page_banner" literal as an image card
 * inflated from card_full_banner. When the holder is created, it saves the inflated view's layout
 * params. On each bind, studio page banners get fresh full-width, zero-margin params. Other items
 * get the saved params back, so a recycled holder never keeps sizing from the wrong kind of
 * banner. The thumbnail image and click listener are then set for the item.
 */
package com.app.pepperfry.omnichannel.landing.adapterdelegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.fragment.cart_fragments.MultiActionClickListener;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.omnichannel.landing.models.LandingItemModel;

import java.util.List;


public final class FullBannerAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    public final LandingAdapter.LandingInteractionListener interaction;

    public FullBannerAdapterDelegate(LandingAdapter.LandingInteractionListener landingInteractionListener) {
        ch.qos.logback.core.net.ssl.b.j(landingInteractionListener, "interaction");
        this.interaction = landingInteractionListener;
    }

    // Creates the view holder
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        ch.qos.logback.core.net.ssl.b.j(viewGroup, "parent");
        return new FullBannerViewHolder(ViewExtensionsKt.inflateView(viewGroup, R.layout.card_full_banner, false));
    }

    // Whether this delegate handles the item
    @Override
    public final boolean isForViewType(Object item, List items, int position) {
        LandingItemModel landingItemModel = (LandingItemModel) item;
        ch.qos.logback.core.net.ssl.b.j(landingItemModel, "item");
        ch.qos.logback.core.net.ssl.b.j(items, "items");
        // Two layout literals share this one delegate; they differ only in the layout params
        // chosen at bind.
        return ch.qos.logback.core.net.ssl.b.f("bespoke_banner", landingItemModel.getLayout()) || ch.qos.logback.core.net.ssl.b.f("studio_page_banner", landingItemModel.getLayout());
    }

    // Binds the item to the view holder
    @Override
    public final void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List list) {
        LandingItemModel landingItemModel = (LandingItemModel) item;
        FullBannerViewHolder fullBannerViewHolder = (FullBannerViewHolder) viewHolder;
        ch.qos.logback.core.net.ssl.b.j(landingItemModel, "item");
        ch.qos.logback.core.net.ssl.b.j(fullBannerViewHolder, "holder");
        ch.qos.logback.core.net.ssl.b.j(list, "payloads");
        // Compared ignoring case (the third argument is true). New params are built on every such
        // bind, so the holder's saved defaults are never modified.
        if (kotlin.text.StringsKt.equals(landingItemModel.getLayout(), "studio_page_banner", true)) {
            // Full width and content height, with all four margins set to zero.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            fullBannerViewHolder.itemView.setLayoutParams(layoutParams);
        } else if (fullBannerViewHolder.itemView.getLayoutParams() != fullBannerViewHolder.defaultLayoutParams) {
            fullBannerViewHolder.itemView.setLayoutParams(fullBannerViewHolder.defaultLayoutParams);
        }
        // Both branches set ivThumbnail, so a recycled holder never shows an earlier item's image.
        if (KBaseExtensions.hasText(landingItemModel.getImageUrl())) {
            ViewExtensionsKt.loadImage((ImageView) fullBannerViewHolder.itemView.findViewById(ViewIds.ivThumbnail), landingItemModel.getImageUrl(), false);
        } else {
            ((ImageView) fullBannerViewHolder.itemView.findViewById(ViewIds.ivThumbnail)).setImageDrawable(null);
        }
        // Replaced on every bind; takes the item, this delegate and 3.
        fullBannerViewHolder.itemView.setOnClickListener(new MultiActionClickListener(landingItemModel, this, 3));
    }

    public final class FullBannerViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        /**
         * The params the view had straight after inflation, before any bind; non-studio binds
         * restore these.
         */
        private final ViewGroup.LayoutParams defaultLayoutParams;

        public FullBannerViewHolder(View view) {
            super(view);
            ch.qos.logback.core.net.ssl.b.j(FullBannerAdapterDelegate.this, "this$0");
            this.defaultLayoutParams = view.getLayoutParams();
        }
    }
}
