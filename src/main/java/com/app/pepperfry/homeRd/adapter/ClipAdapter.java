/*
 * Shows a list of DealBlocksModel deals as RecyclerView rows. onCreateViewHolder inflates one
 * ClipItemBinding per row into a ClipViewHolder, and onBindViewHolder fills that holder's image,
 * title and subtitle from the item at the given position. It then installs a ViewClickListener
 * built from the adapter, the item and the constant 3.
 */
package com.app.pepperfry.homeRd.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.cart.adpaters.cart_adapters.ViewClickListener;
import com.app.pepperfry.clip.models.DealBlocksModel;
import com.app.pepperfry.databinding.ClipItemBinding;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import ch.qos.logback.core.net.ssl.b;

import java.util.List;

public final class ClipAdapter extends RecyclerView.Adapter {
    public final HomeInteraction interaction;
    /**
     * Kept exactly as passed in, with no copy, so getItemCount and onBindViewHolder see any later
     * change to this list; such changes need the adapter's notify calls before rows update on
     * screen.
     */
    public final List<DealBlocksModel> items;

    public final class ClipViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_DEFAULT = 0;
        public final ClipItemBinding binding;
        /**
         * Captured from the enclosing instance so onBindViewHolder can hand the owning adapter to
         * the click listener through the holder.
         */
        final ClipAdapter adapter;

        public ClipViewHolder(ClipItemBinding clipItemBinding) {
            super(clipItemBinding.root);
            this.adapter = ClipAdapter.this;
            this.binding = clipItemBinding;
        }
    }

    public ClipAdapter(HomeInteraction homeInteraction, List<DealBlocksModel> items) {
        b.j(homeInteraction, "interaction");
        this.interaction = homeInteraction;
        this.items = items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String productImage;
        ClipViewHolder clipViewHolder = (ClipViewHolder) viewHolder;
        b.j(clipViewHolder, "holder");
        DealBlocksModel dealBlocksModel = this.items.get(i);
        b.j(dealBlocksModel, "item");
        ClipItemBinding clipItemBinding = clipViewHolder.binding;
        ClipAdapter clipAdapter = clipViewHolder.adapter;
        // Picks the image source: getImage999 only when getTse returns exactly "2x1", otherwise
        // getImage; a null tse also falls back to getImage.
        String tse = dealBlocksModel.getTse();
        if (tse != null && tse.equals("2x1")) {
            productImage = dealBlocksModel.getImage999();
        } else {
            productImage = dealBlocksModel.getImage();
        }
        ViewExtensionsKt.loadImage(clipItemBinding.imageView, productImage, false);
        clipItemBinding.titleView.setText(dealBlocksModel.getCategoryName());
        clipItemBinding.subtitleView.setText(dealBlocksModel.getSubHeadingCategoryName());
        // The listener is rebuilt on every bind so a recycled row's listener holds the item now
        // bound to it, not one it showed earlier.
        clipItemBinding.root.setOnClickListener(new ViewClickListener(clipAdapter, dealBlocksModel, 3));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        b.j(viewGroup, "parent");
        return new ClipViewHolder(ClipItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
