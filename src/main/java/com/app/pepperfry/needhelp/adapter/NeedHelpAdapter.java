/*
 * Shows help options as tiles, each with an icon loaded from a URL, an HTML heading and
 * subheading, and a border that takes the option's colour when it has one. As a ListAdapter, its
 * rows come from the list last submitted, and NeedHelpDiffCallback decides which tiles moved or
 * changed. Tapping a tile hands this adapter and the option to a CartClickListener of kind 2; the
 * HelpOptionListener given to the constructor is kept in listener.
 */
package com.app.pepperfry.needhelp.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.fragment.cart_fragments.CartClickListener;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.needhelp.contract.HelpOptionListener;
import com.app.pepperfry.needhelp.model.HelpOptionModel;
import com.app.pepperfry.tooltip.DensityUtil;

import org.jetbrains.annotations.NotNull;

public final class NeedHelpAdapter extends ListAdapter {

    public final HelpOptionListener listener;

    public NeedHelpAdapter(@NotNull HelpOptionListener listener) {
        // The diff callback lets submitList work out changes between old and new lists instead of
        // redrawing every tile.
        super(new NeedHelpAdapter.NeedHelpDiffCallback());
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NeedHelpAdapter.NeedHelpViewHolder viewHolder = (NeedHelpAdapter.NeedHelpViewHolder) holder;
        NeedHelpAdapter adapter = this;
        ch.qos.logback.core.net.ssl.b.j(viewHolder, "holder");
        // Rows read from the last list passed to submitList, so position is only valid against
        // that list.
        Object rawItem = this.getItem(position);
        ch.qos.logback.core.net.ssl.b.i(rawItem, "getItem(position)");
        HelpOptionModel item = (HelpOptionModel) rawItem;

        View itemView = viewHolder.itemView;
        AppCompatImageView appCompatImageView = itemView.findViewById(ViewIds.ivIcon);
        ViewExtensionsKt.loadImage(appCompatImageView, item.getImageUrl(), false);

        PfTextView tvHeading = viewHolder.itemView.findViewById(ViewIds.tvHeading);
        ch.qos.logback.core.net.ssl.b.i(tvHeading, "tvHeading");
        ViewExtensionsKt.setHtmlTextOrHide(tvHeading, item.getHeader());

        PfTextView subHeading = (PfTextView) viewHolder.itemView.findViewById(ViewIds.tvSubHeading);
        ch.qos.logback.core.net.ssl.b.i(subHeading, "tvSubHeading");
        ViewExtensionsKt.setHtmlTextOrHide(subHeading, item.getSubHeader());
        View tile = viewHolder.itemView.findViewById(ViewIds.tile);
        String boderColor = item.getBorderColor();
        // The grey border drawable is loaded on every bind and serves as the background when no
        // colour applies.
        Drawable drawable = AppCompatResources.getDrawable(viewHolder.itemView.getContext(), R.drawable.border_color_grey);
        // Tint the tile border with the item's colour when one is given
        if (drawable instanceof LayerDrawable) {
            // mutate() gives this drawable its own state, so setting the stroke below does not
            // recolour other views that loaded the same resource.
            Drawable item1 = ((LayerDrawable) drawable.mutate()).getDrawable(0);
            // Only a non-empty colour string reaches Color.parseColor, which accepts forms such as
            // "#RRGGBB"; e.g. "#E5E5E5" gives a 1 dp stroke in that grey, converted to pixels for
            // the screen density. A non-empty value parseColor cannot read makes it throw
            // IllegalArgumentException.
            if (item1 instanceof GradientDrawable && KBaseExtensions.hasText( boderColor)) {
                ((GradientDrawable) item1).setStroke((int) DensityUtil.dpToPx(1.0F), Color.parseColor(boderColor));
                // When tinted, only layer 0 becomes the background, so any other layers of the
                // resource are left out; without a colour the whole layered drawable is used.
                drawable = item1;
            }
        }
        tile.setBackground(drawable);
        // A new listener is attached on each bind so a recycled tile never keeps the previous
        // option.
        viewHolder.itemView.setOnClickListener(new CartClickListener(adapter, item, 2));
    }

    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        return new NeedHelpAdapter.NeedHelpViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.need_help_tile, false));
    }

    public final class NeedHelpViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public NeedHelpViewHolder(@NotNull View itemView) {
            super(itemView);
            ch.qos.logback.core.net.ssl.b.j(NeedHelpAdapter.this, "this$0");
        }
    }

    /**
     * Tiles are the same item when header and subHeader both pass b.f; their content is unchanged
     * only when b.f holds for the two whole models, which lets ListAdapter rebind just the tiles
     * that differ.
     */
    public static final class NeedHelpDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            HelpOptionModel oldItem1 = (HelpOptionModel) oldItem;
            HelpOptionModel newItem1 = (HelpOptionModel) newItem;
            ch.qos.logback.core.net.ssl.b.j(oldItem1, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem1, "newItem");
            return ch.qos.logback.core.net.ssl.b.f(oldItem1, newItem1);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            HelpOptionModel oldItem1 = (HelpOptionModel) oldItem;
            HelpOptionModel newItem1 = (HelpOptionModel) newItem;
            ch.qos.logback.core.net.ssl.b.j(oldItem1, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem1, "newItem");
            return ch.qos.logback.core.net.ssl.b.f(oldItem1.getHeader(), newItem1.getHeader()) && ch.qos.logback.core.net.ssl.b.f(oldItem1.getSubHeader(), newItem1.getSubHeader());
        }
    }
}
