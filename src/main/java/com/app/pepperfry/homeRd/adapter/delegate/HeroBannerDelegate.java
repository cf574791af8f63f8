/*
 * Supplies the view holder for banner home sections in an adapter-delegates list. isForViewType
 * claims matching sections, and onCreateViewHolder inflates item_home_hero_banner.
 * onBindViewHolder loads the image for the bound section and sets an ActionClickListener built
 * from this delegate, the section and the constant 4.
 */
package com.app.pepperfry.homeRd.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.adpaters.cart_adapters.ActionClickListener;
import com.app.pepperfry.databinding.HeroBannerBinding;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.models.HomeSection;
import com.app.pepperfry.homeRd.models.HomeAppSection;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import ch.qos.logback.core.net.ssl.b;

import java.util.List;
import java.util.Objects;

/**
 * Renders a type-1 HomeAppSection as a single image. The root view is the image itself, so the
 * binding's root and imageView are one view.
 */
public final class HeroBannerDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    public final HomeInteraction interaction;

    public final class HeroBannerViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_DEFAULT = 0;
        public final HeroBannerBinding binding;
        final HeroBannerDelegate delegate;

        public HeroBannerViewHolder(HeroBannerBinding heroBannerBinding) {
            super(heroBannerBinding.root);
            this.delegate = HeroBannerDelegate.this;
            this.binding = heroBannerBinding;
        }
    }

    public HeroBannerDelegate(HomeInteraction homeInteraction) {
        b.j(homeInteraction, "interaction");
        this.interaction = homeInteraction;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        b.j(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_hero_banner, viewGroup, false);
        Objects.requireNonNull(viewInflate, "rootView");
        // If the layout's root is changed to anything other than an AppCompatImageView, this cast
        // throws ClassCastException when the first holder is created.
        return new HeroBannerViewHolder(new HeroBannerBinding((AppCompatImageView) viewInflate, (AppCompatImageView) viewInflate));
    }

    @Override
    public boolean isForViewType(Object obj, List items, int position) {
        HomeSection homeSection = (HomeSection) obj;
        Integer sectionTypeId2;
        b.j(homeSection, "item");
        b.j(items, "items");
        // Besides being a HomeAppSection with a non-null sectionTypeId2 of 1, the section is
        // claimed only when b.f returns false for its name and "Registration Banner"; a null
        // sectionTypeId2 never matches.
        if ((homeSection instanceof HomeAppSection) && (sectionTypeId2 = ((HomeAppSection) homeSection).getSectionTypeId2()) != null && sectionTypeId2.intValue() == 1 && !b.f(((HomeAppSection) homeSection).getName(), "Registration Banner")) {
            return true;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        HomeAppSection homeAppSection = (HomeAppSection) obj;
        HeroBannerViewHolder heroBannerViewHolder = (HeroBannerViewHolder) viewHolder;
        b.j(homeAppSection, "item");
        b.j(heroBannerViewHolder, "holder");
        b.j(list, "payloads");
        HeroBannerBinding heroBannerBinding = heroBannerViewHolder.binding;
        // The image address is the result of l.q applied to the whole section, and it is computed
        // again on every bind of a recycled holder.
        ViewExtensionsKt.loadImage(heroBannerBinding.imageView, com.facebook.appevents.internal.l.q(homeAppSection), false);
        HeroBannerDelegate heroBannerDelegate = heroBannerViewHolder.delegate;
        // Replacing the listener on each bind makes a recycled banner report the section now bound
        // rather than the one it showed before.
        heroBannerBinding.root.setOnClickListener(new ActionClickListener(heroBannerDelegate, homeAppSection, 4));
    }
}
