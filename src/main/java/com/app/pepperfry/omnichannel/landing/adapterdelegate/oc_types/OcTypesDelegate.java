/*
 * Binds the landing's design sections. The delegate accepts any item whose layout is in
 * LandingAdapter.DESIGN_SECTION_TYPES. Each holder builds one OcTypesAdapter, hands it this
 * delegate's listener and attaches it to its card row. A bind sets the heading, submits the item's
 * cards to that adapter, and shows or hides the show-more link.
 */
package com.app.pepperfry.omnichannel.landing.adapterdelegate.oc_types;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.cart_fragments.IndexedClickListener;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.LandingAdapter;
import com.app.pepperfry.omnichannel.landing.models.CategoryItem;
import com.app.pepperfry.omnichannel.landing.models.LandingItemModel;

import java.util.List;

/**
 * The landing's design sections (LandingAdapter.DESIGN_SECTION_TYPES): a heading over a row of
 * cards (OcTypesAdapter), and the show-more link when the section has one.
 */
public final class OcTypesDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    public final LandingAdapter.LandingInteractionListener interaction;

    public OcTypesDelegate(LandingAdapter.LandingInteractionListener interaction) {
        this.interaction = interaction;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new OcTypesViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.item_oc_types, false));
    }

    @Override
    public final boolean isForViewType(Object item, List items, int position) {
        return LandingAdapter.DESIGN_SECTION_TYPES.contains(((LandingItemModel) item).getLayout());
    }

    @Override
    public final void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        LandingItemModel model = (LandingItemModel) item;
        OcTypesViewHolder holder = (OcTypesViewHolder) viewHolder;
        holder.heading.setText(model.getHeader());
        // A null card list from the item clears the row, as submitList with null empties a
        // ListAdapter.
        holder.adapter.submitList(model.getItems());
        CategoryItem showMore = model.getShowMore();
        // The link shows only when the section has a show-more item whose title has text by
        // hasText. Otherwise it is set to GONE, which also hides a link left visible by the
        // holder's previous section.
        if (showMore != null && KBaseExtensions.hasText(showMore.getTitle())) {
            holder.showMore.setText(showMore.getTitle());
            holder.showMore.setVisibility(View.VISIBLE);
            // Built with the whole section model, so the tap acts on the section bound now.
            holder.showMore.setOnClickListener(new IndexedClickListener(this, model, 4));
        } else {
            holder.showMore.setVisibility(View.GONE);
        }
    }

    /**
     * An inner class that reads the enclosing delegate's listener, so holders can only be created
     * through a delegate instance.
     */
    public final class OcTypesViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final TextView heading;
        public final TextView showMore;
        /** One adapter a holder, so a rebind diffs the cards against those shown. */
        public final OcTypesAdapter adapter;

        public OcTypesViewHolder(View view) {
            super(view);
            heading = view.findViewById(R.id.tvHeading);
            showMore = view.findViewById(R.id.tvShowMore);
            adapter = new OcTypesAdapter(interaction);
            ((RecyclerView) view.findViewById(R.id.rvOcTypes)).setAdapter(adapter);
        }
    }
}
