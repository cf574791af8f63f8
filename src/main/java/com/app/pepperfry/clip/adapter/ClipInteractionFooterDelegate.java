/*
 * Adapter delegate for the clip list that claims StaticDataModel items whose layout type is
 * "bop_banner" in any case, inflates layout_bop_footer_banner for them and wraps it in
 * BopBannerBinding inside a FooterBannerHolder. Binding attaches a GstEditClickListener built from
 * this delegate with kind 4 to the banner image; the item's own data is not read when binding.
 */
package com.app.pepperfry.clip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.cart_fragments.GstEditClickListener;
import com.app.pepperfry.clip.models.ClipItem;
import com.app.pepperfry.clip.models.StaticDataModel;
import com.app.pepperfry.databinding.BopBannerBinding;

import java.util.List;

public final class ClipInteractionFooterDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    public final ClipInteraction clipInteraction;

    public ClipInteractionFooterDelegate(ClipInteraction clipInteraction) {
        ch.qos.logback.core.net.ssl.b.j(clipInteraction, "clipInteraction");
        this.clipInteraction = clipInteraction;
    }

    @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        ch.qos.logback.core.net.ssl.b.j(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds holder views itself; the parent is still
        // passed so layout params come from it.
        View bannerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_bop_footer_banner, viewGroup, false);
        FooterBannerHolder viewHolder = new FooterBannerHolder(BopBannerBinding.bind(bannerView));
        return viewHolder;
    }

    @Override
   public boolean isForViewType(Object obj, List list, int position) {
        ClipItem staticDataModel = (ClipItem)obj;
        ch.qos.logback.core.net.ssl.b.j(staticDataModel, "item");
        ch.qos.logback.core.net.ssl.b.j(list, "items");
        // instanceof is checked before the cast, and a null layout type does not match.
        return staticDataModel instanceof StaticDataModel && kotlin.text.StringsKt.equals(((StaticDataModel) staticDataModel).getLayoutType(), "bop_banner", true);
    }

    @Override
   public void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        StaticDataModel item = (StaticDataModel)obj;
        FooterBannerHolder holder = (FooterBannerHolder)viewHolder;
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");
        ch.qos.logback.core.net.ssl.b.j(list, "payloads");
        // The listener is set on every bind, so a recycled holder always carries this delegate's
        // listener; payloads are ignored, so a partial bind redoes the same work.
        View view = holder.binding.bannerImage;
       ((AppCompatImageView) view).setOnClickListener(new GstEditClickListener(this, 4));
    }

    /**
     * Inner class, so each holder is created against this delegate instance; the binding's root
     * becomes the item view.
     */
    public final class FooterBannerHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final BopBannerBinding binding;

        public FooterBannerHolder(BopBannerBinding bopBannerBinding) {
            super(bopBannerBinding.rootView);
            ch.qos.logback.core.net.ssl.b.j(ClipInteractionFooterDelegate.this, "this$0");
            this.binding = bopBannerBinding;
        }
    }
}
