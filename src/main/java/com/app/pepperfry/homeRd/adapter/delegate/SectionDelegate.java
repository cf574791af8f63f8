/*
 * Fills a titled row of products, and one delegate handles both block models. onCreateViewHolder
 * inflates the shared titled-list layout once per holder. onBindViewHolder takes the title and
 * products from whichever model it is given and sets a fresh ClipAdapter on the inner list.
 */
package com.app.pepperfry.homeRd.adapter.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.clip.models.DealBlocksModel;
import com.app.pepperfry.databinding.ItemHomeTitledListBinding;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.ItemSpacingDecoration;
import com.app.pepperfry.homeRd.adapter.ClipAdapter;
import com.app.pepperfry.homeRd.models.HomeDealBlockModel;
import com.app.pepperfry.homeRd.models.HomeDynamicBlockResponseModel;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.Collections;
import java.util.List;

/**
 * The product rows of the home: the deal block (HomeDealBlockModel, section type 104) under its name and
 * the dynamic block of recommended products (HomeDynamicBlockResponseModel, 107), each product a tile of
 * ClipAdapter.
 */
public final class SectionDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    public final HomeInteraction interaction;

    public SectionDelegate(HomeInteraction interaction) {
        this.interaction = interaction;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new SectionViewHolder(ItemHomeTitledListBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final boolean isForViewType(Object item, List items, int position) {
        // No type id is checked here, so every instance of either model is claimed, whatever its
        // content.
        return item instanceof HomeDealBlockModel || item instanceof HomeDynamicBlockResponseModel;
    }

    @Override
    public final void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        SectionViewHolder holder = (SectionViewHolder) viewHolder;
        List<DealBlocksModel> deals;
        if (item instanceof HomeDealBlockModel) {
            ViewExtensionsKt.setTextOrHide(holder.binding.tvTitle, ((HomeDealBlockModel) item).name);
            deals = ((HomeDealBlockModel) item).getDealBlocks();
        } else {
            // The dynamic block has no name field, so null is passed as its title.
            ViewExtensionsKt.setTextOrHide(holder.binding.tvTitle, null);
            deals = ((HomeDynamicBlockResponseModel) item).getResponseData();
        }
        // A null product list becomes an empty one, so ClipAdapter always gets a list. A new
        // adapter on each bind keeps a recycled row from showing the previous block's products.
        holder.binding.rvItems.setAdapter(new ClipAdapter(interaction, deals == null ? Collections.emptyList() : deals));
    }

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final ItemHomeTitledListBinding binding;

        public SectionViewHolder(ItemHomeTitledListBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            // The decoration is added in the constructor, so each holder gets it only once. Adding
            // it on bind would stack one more decoration on every rebind.
            binding.rvItems.addItemDecoration(new ItemSpacingDecoration(0, 0, 3));
        }
    }
}
