/*
 * Shows a tappable image banner for a HomeAppSection with type id 1 named "Registration Banner",
 * but only to users who are not logged in. onCreateViewHolder inflates a layout whose root is the
 * image itself. Each bind loads a rounded image for the section and sets the row's click listener.
 */
package com.app.pepperfry.homeRd.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.cart.fragment.creditbreakup.CreditBreakupClickListener;
import com.app.pepperfry.databinding.ItemHomeRegBannerBinding;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.models.HomeSection;
import com.app.pepperfry.homeRd.models.HomeAppSection;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.List;
import java.util.Objects;

public final class RegistrationBannerDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    public final HomeInteraction interaction;

    public RegistrationBannerDelegate(HomeInteraction interaction) {
        ch.qos.logback.core.net.ssl.b.j(interaction, "interaction");
        this.interaction = interaction;
    }

    /**
     * The inflated root is the AppCompatImageView, so the binding receives that one view as both
     * its root and its banner image. A root of any other type fails the cast.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        View root = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_home_reg_banner_binding,
                parent, false);
        Objects.requireNonNull(root, "rootView");
        AppCompatImageView imageView = (AppCompatImageView) root;
        return new RegistrationBannerViewHolder(new ItemHomeRegBannerBinding(imageView, imageView));
    }

    @Override
    public final boolean isForViewType(Object o, List items, int position) {
        HomeSection item = (HomeSection) o;
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(items, "items");
        // The login state is read from PfApplication each time the adapter asks for this item's
        // view type, so the match reflects login state as of the latest such query.
        if (item instanceof HomeAppSection) {
            HomeAppSection section2 = (HomeAppSection) item;
            Integer typeId = section2.getSectionTypeId2();
            // typeId is checked for null before the comparison with 1, which avoids unboxing a
            // null Integer.
            if (typeId != null && typeId == 1
                    && ch.qos.logback.core.net.ssl.b.f(section2.getName(), "Registration Banner")
                    && !PfApplication.instance.isUserLoggedIn()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onBindViewHolder(Object o, RecyclerView.ViewHolder viewHolder, List payloads) {
        HomeAppSection item = (HomeAppSection) o;
        RegistrationBannerViewHolder holder = (RegistrationBannerViewHolder) viewHolder;
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");
        ch.qos.logback.core.net.ssl.b.j(payloads, "payloads");
        ViewExtensionsKt.loadRoundedImage(
                holder.binding.ivBanner,
                com.facebook.appevents.internal.l.q(item), 0, 62);
        // Each bind sets a new listener that replaces the previous one; the listener is given the
        // delegate, not the item.
        holder.binding.rootView.setOnClickListener(new CreditBreakupClickListener(this, 4));
    }

    public final class RegistrationBannerViewHolder extends RecyclerView.ViewHolder {
        public static final int INITIAL_INDEX = 0;
        public final ItemHomeRegBannerBinding binding;

        public RegistrationBannerViewHolder(ItemHomeRegBannerBinding binding) {
            super(binding.rootView);
            ch.qos.logback.core.net.ssl.b.j(RegistrationBannerDelegate.this, "this$0");
            this.binding = binding;
        }
    }
}
