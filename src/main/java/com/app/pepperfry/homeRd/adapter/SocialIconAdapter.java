/*
 * Shows footer links as icons: each FooterLink's image URL is loaded into an image view that is
 * the inflated layout root, and a tap goes to an OrderStatusClickListener built with this adapter,
 * the link and 1. The binding is a GpayPaymentHandler built with that root view passed twice and
 * 1. Its postBody field is used for the image, and activityRef is used for clicks and as the
 * holder's item view.
 */
package com.app.pepperfry.homeRd.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.checkoutNew.orderstatus.ui.OrderStatusClickListener;
import com.app.pepperfry.databinding.GpayPaymentHandler;
import com.app.pepperfry.home.main.model.FooterLink;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.List;
import java.util.Objects;

import ch.qos.logback.core.net.ssl.b;

public final class SocialIconAdapter extends RecyclerView.Adapter {

    public final HomeInteraction interaction;
    public final List<FooterLink> items;

    /**
     * The cast keeps the same list object without copying, and the adapter only reads from it.
     */
    public SocialIconAdapter(HomeInteraction interaction, List<? extends FooterLink> items) {
        b.j(interaction, "interaction");
        this.interaction = interaction;
        this.items = (List<FooterLink>) items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b.j(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_social_icon, parent, false);
        // requireNonNull throws NullPointerException with the message rootView if inflation
        // returned null.
        Objects.requireNonNull(view, "rootView");
        // the inflated root is itself the icon view
        AppCompatImageView image = (AppCompatImageView) view;
        // The root view fills both view arguments, since the inflated root is the icon.
        GpayPaymentHandler binding = new GpayPaymentHandler(image, image, 1);
        return new SocialIconViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SocialIconViewHolder viewHolder = (SocialIconViewHolder) holder;
        b.j(viewHolder, "holder");
        FooterLink item = items.get(position);
        b.j(item, "item");
        // postBody receives the image and activityRef the click listener. Both are cast to
        // AppCompatImageView, so the binding must hold that view type in those fields.
        GpayPaymentHandler binding = viewHolder.binding;
        AppCompatImageView appCompatImageView = (AppCompatImageView) binding.postBody;
        // The URL comes straight from getImageUrl with no host prefix, and this uses loadImage
        // with false rather than the rounded loader used by the other icon adapters.
        ViewExtensionsKt.loadImage(appCompatImageView, item.getImageUrl(), false);
        ((AppCompatImageView) binding.activityRef).setOnClickListener(new OrderStatusClickListener(this, item, 1));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class SocialIconViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final GpayPaymentHandler binding;

        public SocialIconViewHolder(GpayPaymentHandler binding) {
            // activityRef becomes the item view that RecyclerView lays out and recycles.
            super((AppCompatImageView) binding.activityRef);
            b.j(SocialIconAdapter.this, "this$0");
            this.binding = binding;
        }
    }

}
