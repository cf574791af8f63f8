/*
 * Builds "most wanted" cards for HomeSubSection entries from the item_home_explore_most_wanted
 * layout. onCreateViewHolder resolves the ratio image, subtitle and title views by id into a
 * binding and throws if any of them cannot be resolved. onBindViewHolder sets the image's aspect
 * ratio from style, loads the entry's first image and fills the two text views from the entry
 * itself. Taps are handed to a HamburgerClickListener built with this adapter, the entry and 1.
 */
package com.app.pepperfry.homeRd.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.constants.ImageUrls;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.ItemHomeExploreMostWantedBinding;
import com.app.pepperfry.home.hamburger.delegates.HamburgerClickListener;
import com.app.pepperfry.home.widgets.RatioImageView;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.models.HomeItemImage;
import com.app.pepperfry.homeRd.models.HomeSubSection;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.google.android.play.core.appupdate.q;

import java.util.ArrayList;
import java.util.List;

import ch.qos.logback.core.net.ssl.b;
import kotlin.collections.CollectionsKt;
import android.view.LayoutInflater;

public final class MostWantedAdapter extends RecyclerView.Adapter {

    public final HomeInteraction interaction;
    public final List<HomeSubSection> items;
    /**
     * Fixed for the adapter's lifetime. 6 selects the ratio_six_by_eleven array, and any other
     * value selects ratio_ten_by_eleven.
     */
    public final int style;

    public MostWantedAdapter(HomeInteraction interaction, List<HomeSubSection> items, int style) {
        b.j(interaction, "interaction");
        this.interaction = interaction;
        this.items = items;
        this.style = style;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b.j(parent, "parent");
        // attachToRoot is false because RecyclerView adds item views itself, but the parent is
        // still used to resolve layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_explore_most_wanted, parent, false);
        // id of the child view reported when a lookup fails
        int missingId = R.id.ivImage;
        // missingId is advanced before each lookup, so the exception names the first of image,
        // subtitle, title whose q.u result was null.
        RatioImageView image = (RatioImageView) q.u(view, R.id.ivImage);
        if (image != null) {
            missingId = R.id.tvSubTitle;
            PfTextView subTitle = (PfTextView) q.u(view, R.id.tvSubTitle);
            if (subTitle != null) {
                missingId = R.id.tvTitle;
                PfTextView title = (PfTextView) q.u(view, R.id.tvTitle);
                if (title != null) {
                    // The layout's root must be a LinearLayout; any other type throws
                    // ClassCastException.
                    LinearLayout root = (LinearLayout) view;
                    ItemHomeExploreMostWantedBinding binding = new ItemHomeExploreMostWantedBinding(root, image, subTitle, title);
                    return new MostWantedViewHolder(binding);
                }
            }
        }
        // The message carries the full resource name, such as package:id/tvSubTitle, of the child
        // that was not found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MostWantedViewHolder viewHolder = (MostWantedViewHolder) holder;
        b.j(viewHolder, "holder");
        HomeSubSection item = items.get(position);
        b.j(item, "item");
        ItemHomeExploreMostWantedBinding binding = viewHolder.binding;

        // The ratio array is read from resources and applied on every bind. For example, style 6
        // reads ratio_six_by_eleven, while style 0 or 10 reads ratio_ten_by_eleven.
        if(style == 6) {
            int[] defaultRatio = binding.root.getResources().getIntArray(R.array.ratio_six_by_eleven);
            binding.image.setRatio(defaultRatio);
        } else {
            int[] defaultRatio = binding.root.getResources().getIntArray(R.array.ratio_ten_by_eleven);
            binding.image.setRatio(defaultRatio);
        }

        RatioImageView image = binding.image;
        // The holder's current adapter position, not the position argument, picks the base URL; it
        // is -1 when the holder is unbound.
        int position1 = viewHolder.getBindingAdapterPosition();
        ArrayList<HomeItemImage> homeItemImages = item.getHomeItemImages();
        // Only index 0 is used. An entry whose image list is null or empty yields null here
        // instead of throwing.
        HomeItemImage homeItemImage = homeItemImages != null ? kotlin.collections.CollectionsKt.getOrNull(homeItemImages, 0) : null;
        // image host depends on the build environment
        ViewExtensionsKt.loadRoundedImage(image, String.valueOf(b.f("staging", "live") ? "https://cw.furniture-shop.example/" : ImageUrls.getBaseUrl(position1)) + "assets/" + (homeItemImage != null ? homeItemImage.getMobile() : null),
                0, 62);
        // Unlike the other card adapters, the text comes from the entry, not its image. The name
        // goes into the subTitle view and the sub-heading into the title view.
        binding.subTitle.setText(item.getName());
        binding.title.setText(item.getSubHeading());
        // A fresh listener is set on each bind, so a recycled card always reports the entry bound
        // last.
        viewHolder.binding.root.setOnClickListener(new HamburgerClickListener(this, item, 1));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * VIEW_TYPE equals the default getItemViewType value of 0. onCreateViewHolder ignores viewType
     * and always returns this holder.
     */
    public final class MostWantedViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemHomeExploreMostWantedBinding binding;

        public MostWantedViewHolder(ItemHomeExploreMostWantedBinding binding) {
            super(binding.root);
            b.j(MostWantedAdapter.this, "this$0");
            this.binding = binding;
        }
    }

}
