/*
 * Builds cards for HomeSubSection entries from the item_home_fhit layout. onCreateViewHolder
 * resolves the image, subtitle and title children by id into an FhitBinding and throws if any of
 * them cannot be resolved. onBindViewHolder loads the entry's first image through a host chosen by
 * the same staging check as the other card adapters, then passes that image's title and subtitle
 * to setTextOrHide. Taps go to a MultiActionClickListener built with this adapter, the entry and
 * 1.
 */
package com.app.pepperfry.homeRd.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.cart_fragments.MultiActionClickListener;
import com.app.pepperfry.common.constants.ImageUrls;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.FhitBinding;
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

public final class FhitAdapter extends RecyclerView.Adapter {

    public final HomeInteraction interaction;
    public final List<HomeSubSection> items;

    public FhitAdapter(HomeInteraction interaction, List<HomeSubSection> items) {
        b.j(interaction, "interaction");
        this.interaction = interaction;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b.j(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // still passed so the layout's own layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_fhit, parent, false);
        // id of the child view reported when a lookup fails
        int missingId = R.id.ivImage;
        // Lookups run in the order image, subtitle, title, and missingId is advanced just before
        // each one. At the throw it therefore names the first id whose q.u result was null.
        AppCompatImageView image = (AppCompatImageView) q.u(view, R.id.ivImage);
        if (image != null) {
            missingId = R.id.tvSubTitle;
            PfTextView subTitle = (PfTextView) q.u(view, R.id.tvSubTitle);
            if (subTitle != null) {
                missingId = R.id.tvTitle;
                PfTextView title = (PfTextView) q.u(view, R.id.tvTitle);
                if (title != null) {
                    // The cast requires the layout's top-level view to be a LinearLayout; any
                    // other root type throws ClassCastException here.
                    LinearLayout root = (LinearLayout) view;
                    FhitBinding binding = new FhitBinding(root, image, subTitle, title);
                    return new FhitViewHolder(binding);
                }
            }
        }
        // getResourceName gives the full resource name of the missing id, in the form
        // package:id/tvTitle, so the exception identifies exactly which child was absent.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FhitViewHolder viewHolder = (FhitViewHolder) holder;
        b.j(viewHolder, "holder");
        HomeSubSection item = items.get(position);
        b.j(item, "item");
        FhitBinding binding = viewHolder.binding;
        AppCompatImageView image = binding.image;
        // The base URL is chosen from the holder's current adapter position, not the position
        // argument, and this is -1 (NO_POSITION) when the holder is unbound.
        int position1 = viewHolder.getBindingAdapterPosition();
        ArrayList<HomeItemImage> homeItemImages = item.getHomeItemImages();
        String mobile = null;
        // A null image list and an empty one both leave mobile null, because getOrNull returns
        // null when index 0 does not exist.
        if (homeItemImages != null) {
            HomeItemImage homeItemImage = kotlin.collections.CollectionsKt.getOrNull(homeItemImages, 0);
            if (homeItemImage != null) {
                mobile = homeItemImage.getMobile();
            }
        }
        // image host depends on the build environment
        ViewExtensionsKt.loadRoundedImage(image, String.valueOf(b.f("staging", "live") ? "https://cw.furniture-shop.example/" : ImageUrls.getBaseUrl(position1)) + "assets/" + mobile,
                0, 62);

        PfTextView pfTextView = binding.title;
        b.i(pfTextView, "tvTitle");
        ArrayList<HomeItemImage> titleImages = item.getHomeItemImages();
        HomeItemImage titleImage = titleImages != null ? kotlin.collections.CollectionsKt.getOrNull(titleImages, 0) : null;
        // With no first image, null is handed to setTextOrHide, whereas ExploreAdapter calls plain
        // setText for the same case.
        ViewExtensionsKt.setTextOrHide(pfTextView, titleImage != null ? titleImage.getTitle() : null);

        PfTextView pfTextView2 = binding.subTitle;
        b.i(pfTextView2, "tvSubTitle");
        ArrayList<HomeItemImage> subTitleImages = item.getHomeItemImages();
        HomeItemImage subTitleImage = subTitleImages != null ? kotlin.collections.CollectionsKt.getOrNull(subTitleImages, 0) : null;
        ViewExtensionsKt.setTextOrHide(pfTextView2, subTitleImage != null ? subTitleImage.getSubTitle() : null);

        // The listener is replaced on each bind, so a recycled row never keeps an earlier item.
        // MultiActionClickListener receives this adapter, the bound item and 1.
        viewHolder.binding.root.setOnClickListener(new MultiActionClickListener(this, item, 1));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * VIEW_TYPE is 0, the same value the default getItemViewType returns. onCreateViewHolder
     * ignores viewType and always builds this holder.
     */
    public final class FhitViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final FhitBinding binding;

        public FhitViewHolder(FhitBinding binding) {
            super(binding.root);
            b.j(FhitAdapter.this, "this$0");
            this.binding = binding;
        }
    }

}
