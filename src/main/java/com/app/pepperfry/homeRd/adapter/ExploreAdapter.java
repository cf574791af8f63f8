/*
 * Binds a list of HomeSubSection entries into explore cards, each showing a rounded image, a title
 * and a subtitle, all taken from the entry's first HomeItemImage. Tapping a card creates an
 * ItemClickListener with kind 0, which passes that image's URL to the HomeInteraction. The adapter
 * keeps the caller's list object, so the item count and the bound content reflect whatever that
 * list holds when RecyclerView asks.
 */
package com.app.pepperfry.homeRd.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.common.constants.ImageUrls;
import com.app.pepperfry.databinding.ExploreBinding;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.models.HomeItemImage;
import com.app.pepperfry.homeRd.models.HomeSubSection;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import ch.qos.logback.core.net.ssl.b;
import kotlin.collections.CollectionsKt;

public final class ExploreAdapter extends RecyclerView.Adapter {

    /**
     * Read by ItemClickListener's kind-0 branch on every tap, not by the adapter itself.
     */
    public final HomeInteraction interaction;
    /**
     * Kept by reference and indexed directly by position, so a change to this list needs a
     * matching RecyclerView notify call before positions are bound again.
     */
    public final List<HomeSubSection> items;

    public ExploreAdapter(HomeInteraction interaction, List<HomeSubSection> items) {
        b.j(interaction, "interaction");
        this.interaction = interaction;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b.j(parent, "parent");
        // The holder keeps this binding, so onBindViewHolder reaches image, title and subTitle
        // through it without any view lookups.
        ExploreBinding binding = ExploreBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ExploreViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExploreViewHolder viewHolder = (ExploreViewHolder) holder;
        b.j(viewHolder, "holder");
        HomeSubSection item = items.get(position);
        b.j(item, "item");
        ExploreBinding binding = viewHolder.binding;
        AppCompatImageView image = binding.image;
        // The holder's current adapter position, not the position argument, picks the base URL.
        // The two can differ after list changes, and this one is RecyclerView.NO_POSITION (-1)
        // when the holder is not bound.
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        ArrayList<HomeItemImage> homeItemImages = item.getHomeItemImages();
        String mobile = null;

        // Only the first HomeItemImage is used. getOrNull returns null for an empty list, so an
        // entry with a null or empty image list leaves mobile null instead of throwing.
        HomeItemImage homeItemImage2 = homeItemImages != null ? kotlin.collections.CollectionsKt.getOrNull(homeItemImages, 0) : null;
        // The URL passed to loadRoundedImage is a host followed by "assets/" and this mobile
        // value. The fixed host is used when b.f on the two literals returns true; otherwise the
        // host comes from ImageUrls.getBaseUrl with the holder position.
        if (homeItemImage2 != null) {
            mobile = homeItemImage2.getMobile();
        }
        // image host depends on the build environment
        ViewExtensionsKt.loadRoundedImage(image, String.valueOf(b.f("staging", "live") ? "https://cw.furniture-shop.example/" : ImageUrls.getBaseUrl(bindingAdapterPosition)) + "assets/" + mobile,
                0, 62);
        TextView title = binding.title;
        ArrayList<HomeItemImage> titleImages = item.getHomeItemImages();
        HomeItemImage titleImage = titleImages != null ? kotlin.collections.CollectionsKt.getOrNull(titleImages, 0) : null;
        // Title and subtitle repeat the first-image lookup. A missing image sets null text, which
        // a TextView displays as empty.
        title.setText(titleImage != null ? titleImage.getTitle() : null);
        TextView subTitle = binding.subTitle;
        ArrayList<HomeItemImage> subTitleImages = item.getHomeItemImages();
        HomeItemImage subTitleImage = subTitleImages != null ? kotlin.collections.CollectionsKt.getOrNull(subTitleImages, 0) : null;
        subTitle.setText(subTitleImage != null ? subTitleImage.getSubTitle() : null);
        // A new listener is set on every bind, so a recycled row always reports the item bound
        // last. It carries this adapter and the item, and kind 0 selects the explore branch.
        viewHolder.binding.root.setOnClickListener(new ItemClickListener(this, item, 0));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * This is an inner class, so each holder also references its adapter. It only stores the
     * binding, whose root becomes the item view.
     */
    public final class ExploreViewHolder extends RecyclerView.ViewHolder {
        public final ExploreBinding binding;

        public ExploreViewHolder(ExploreBinding binding) {
            super(binding.root);
            b.j(ExploreAdapter.this, "this$0");
            this.binding = binding;
        }
    }

}
