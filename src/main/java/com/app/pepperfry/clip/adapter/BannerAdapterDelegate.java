/*
 * Adapter delegate that renders promotional banner cards inside a list of ClipItem entries.
 * isForViewType accepts only StaticDataModel items whose layout type matches "promo_card".
 * onCreateViewHolder inflates the banner layout and wraps its root and RatioImageView in a
 * GpayPaymentHandler binding held by BannerViewHolder. onBindViewHolder then loads an image URL,
 * derived from a fixed asset base and the item's image path, into the holder's image view.
 */
package com.app.pepperfry.clip.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.clip.models.ClipItem;
import com.app.pepperfry.clip.models.StaticDataModel;
import com.app.pepperfry.databinding.GpayPaymentHandler;
import com.app.pepperfry.home.widgets.RatioImageView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.List;

import kotlin.text.StringsKt;
import android.view.LayoutInflater;

public final class BannerAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    @Override
    public boolean isForViewType(Object o1, List items, int position) {
        ClipItem item = (ClipItem) o1;
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(items, "items");
        if (!(item instanceof StaticDataModel)) {
            return false;
        }
        // The match ignores case, so "PROMO_CARD" or "Promo_Card" also select this delegate. Any
        // other StaticDataModel layout type returns false here.
        return StringsKt.equals(((StaticDataModel) item).getLayoutType(), "promo_card", true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.clip_item_banner, parent, false);
        int viewId = R.id.ivBanner;
        RatioImageView ratioImageView = (RatioImageView) com.google.android.play.core.appupdate.q.u(inflate, viewId);
        // If the inflated layout has no ivBanner view, no holder is built and the exception below
        // names that view's resource id.
        if (ratioImageView != null) {
            return new BannerViewHolder(new GpayPaymentHandler((ConstraintLayout) inflate, ratioImageView, 0));
        }
        throw new NullPointerException("Missing required view with ID: ".concat((inflate.getResources().getResourceName(viewId))));
    }

    @Override
    public void onBindViewHolder(Object o1, RecyclerView.ViewHolder holder, List payloads) {
        // Both casts rely on the delegate library calling this only for items that isForViewType
        // accepted and for holders this delegate created.
        StaticDataModel staticDataModel = (StaticDataModel) o1;
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        ch.qos.logback.core.net.ssl.b.j(staticDataModel, "item");
        ch.qos.logback.core.net.ssl.b.j(bannerViewHolder, "holder");
        ch.qos.logback.core.net.ssl.b.j(payloads, "payloads");
        RatioImageView ratioImageView = (RatioImageView) bannerViewHolder.binding.postBody;
        String assetBaseUrl = "https://cdn.example/assets/";
        String imageUrl = staticDataModel.getImageUrl();
        // Payloads play no part in what is shown, so a partial rebind still repeats the full image
        // load.
        String url = ch.qos.logback.core.net.ssl.b.u(assetBaseUrl, imageUrl);
        ViewExtensionsKt.loadImage(ratioImageView, url, false);
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final GpayPaymentHandler binding;

        public BannerViewHolder(GpayPaymentHandler binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
