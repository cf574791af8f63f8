/*
 * Shows the items that isForViewType accepts in a card inflated from card_call_us_banner.
 * LandingAdapter registers this delegate with its delegate manager. The manager then calls
 * onCreateViewHolder to inflate the card, and onBindViewHolder for each item placed in it. Binding
 * sets the banner image and a click listener built from the item and this delegate.
 */
package com.app.pepperfry.omnichannel.landing.adapterdelegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.fragment.cart_fragments.OrderStatusClickListener;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.omnichannel.landing.models.LandingItemModel;

import java.util.List;

public final class CallUsAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    /**
     * The same listener instance that LandingAdapter hands to every one of its delegates.
     */
    public final LandingAdapter.LandingInteractionListener interaction;

    public CallUsAdapterDelegate(LandingAdapter.LandingInteractionListener landingInteractionListener) {
        ch.qos.logback.core.net.ssl.b.j(landingInteractionListener, "interaction");
        this.interaction = landingInteractionListener;
    }

    // Creates the view holder
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        ch.qos.logback.core.net.ssl.b.j(viewGroup, "parent");
        return new CallUsViewHolder(ViewExtensionsKt.inflateView(viewGroup, R.layout.card_call_us_banner, false));
    }

    // Whether this delegate handles the item
    @Override
    public final boolean isForViewType(Object item, List items, int position) {
        // The cast throws ClassCastException for anything other than LandingItemModel, which is
        // the adapter's item type.
        LandingItemModel landingItemModel = (LandingItemModel) item;
        ch.qos.logback.core.net.ssl.b.j(landingItemModel, "item");
        ch.qos.logback.core.net.ssl.b.j(items, "items");
        // Acceptance rests on b.f applied to the "call_us" literal and the item's layout. Items
        // rejected here go to another registered delegate or to the fallback.
        return ch.qos.logback.core.net.ssl.b.f("call_us", landingItemModel.getLayout());
    }

    // Binds the item to the view holder
    @Override
    public final void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List list) {
        LandingItemModel landingItemModel = (LandingItemModel) item;
        CallUsViewHolder callUsViewHolder = (CallUsViewHolder) viewHolder;
        ch.qos.logback.core.net.ssl.b.j(landingItemModel, "item");
        ch.qos.logback.core.net.ssl.b.j(callUsViewHolder, "holder");
        ch.qos.logback.core.net.ssl.b.j(list, "payloads");
        // When the image URL has no text, ivBanner is cleared in this bind.
        if (KBaseExtensions.hasText(landingItemModel.getImageUrl())) {
            // Both branches set ivBanner, so a recycled holder never keeps an earlier item's
            // banner.
            ViewExtensionsKt.loadImage((ImageView) callUsViewHolder.itemView.findViewById(ViewIds.ivBanner), landingItemModel.getImageUrl(), false);
        } else {
            ((ImageView) callUsViewHolder.itemView.findViewById(ViewIds.ivBanner)).setImageDrawable(null);
        }
        // This replaces any listener set by an earlier bind, so a click refers to the item bound
        // last. The item, this delegate and 3 are passed through as given.
        callUsViewHolder.itemView.setOnClickListener(new OrderStatusClickListener(landingItemModel, this, 3));
    }

    /**
     * Caches no child views; each bind finds them through itemView.
     */
    public final class CallUsViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public CallUsViewHolder(View view) {
            super(view);
            ch.qos.logback.core.net.ssl.b.j(CallUsAdapterDelegate.this, "this$0");
        }
    }
}
