/*
 * Binds a DealDataModel row. The title comes from the first HomeAppDealImageModel's category and
 * gets an ActionClickListener over that same image. The deal blocks go to a new DealBlocksAdapter
 * in a horizontal list. A spacing decoration is added only to a list that has none yet, so a
 * recycled holder keeps a single one.
 */
package com.app.pepperfry.clip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.adpaters.cart_adapters.ActionClickListener;
import com.app.pepperfry.clip.models.ClipItem;
import com.app.pepperfry.clip.models.DealBlocksModel;
import com.app.pepperfry.clip.models.DealDataModel;
import com.app.pepperfry.clip.models.HomeAppDealImageModel;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

/** A listing's deal row: its title (the deals' category) over a sideways list of deal cards. */
public final class DealDataDelegate extends AbsListItemAdapterDelegate<DealDataModel, ClipItem, DealDataDelegate.DealRowViewHolder> {
    public final ClipInteraction interaction;

    public DealDataDelegate(ClipInteraction interaction) {
        this.interaction = interaction;
    }

    @Override
    protected boolean isForViewType(@NonNull ClipItem item, @NonNull List<ClipItem> items, int position) {
        return item instanceof DealDataModel;
    }

    @NonNull
    @Override
    protected DealRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new DealRowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clip_deal, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull DealDataModel item, @NonNull DealRowViewHolder holder, @NonNull List<Object> payloads) {
        List<DealBlocksModel> deals = item.getDealBlocks();
        List<HomeAppDealImageModel> images = item.getVgHomeAppDealImage();
        // With no images the title is set to null, so a recycled holder does not keep an older
        // row's category.
        holder.tvDealTitle.setText(images == null || images.isEmpty() ? null : images.get(0).category);
        // A click listener is attached only when a first image exists, and it uses the same image
        // as the title.
        if (images != null && !images.isEmpty()) {
            holder.tvDealTitle.setOnClickListener(new ActionClickListener(images.get(0), this, 3));
        }
        // Built on each bind; a null deal list gives an empty adapter.
        DealBlocksAdapter adapter = new DealBlocksAdapter(interaction, deals);
        // Decorations build up on each bind if added every time, so checking the count keeps one
        // per RecyclerView. The adapter from the first bind is the one given to the factory.
        if (holder.rvDeals.getItemDecorationCount() == 0) {
            holder.rvDeals.addItemDecoration(new ClipSpacingDecorationFactory(adapter).invoke());
        }
        holder.rvDeals.setAdapter(adapter);
    }

    public static final class DealRowViewHolder extends RecyclerView.ViewHolder {
        public static final int INITIAL_INDEX = 0;

        public final PfTextView tvDealTitle;
        public final RecyclerView rvDeals;

        public DealRowViewHolder(View view) {
            super(view);
            tvDealTitle = view.findViewById(R.id.tvDealTitle);
            rvDeals = view.findViewById(R.id.rvDeals);
            // Horizontal, so the deal cards scroll sideways; set once per holder.
            rvDeals.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        }
    }
}
