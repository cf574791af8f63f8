/*
 * Binds the landing's events section for items whose layout is "studio_events". The holder looks
 * up its heading, events list and view-all link once. Each bind fills them from the item: the
 * events list gets a fresh StudioEventsAdapter built from the item's event list, and the view-all
 * link gets a new click listener built with this delegate.
 */
package com.app.pepperfry.omnichannel.landing.adapterdelegate.oc_events;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener2;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.LandingAdapter;
import com.app.pepperfry.omnichannel.landing.models.LandingItemModel;
import com.app.pepperfry.studio.adapter.StudioEventsAdapter;

import java.util.List;

/**
 * The landing's events section ("studio_events"): a heading, the events (a tap opens the event's
 * RSVP, as in the studio screens) and a link to all events.
 */
public final class OcEventsDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    public final LandingAdapter.LandingInteractionListener interaction;

    public OcEventsDelegate(LandingAdapter.LandingInteractionListener interaction) {
        this.interaction = interaction;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new OcEventsHolder(ViewExtensionsKt.inflateView(parent, R.layout.item_oc_events, false));
    }

    @Override
    public final boolean isForViewType(Object item, List items, int position) {
        // Items are cast to LandingItemModel, so any other type in the list fails with a cast
        // error.
        return "studio_events".equals(((LandingItemModel) item).getLayout());
    }

    @Override
    public final void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        LandingItemModel model = (LandingItemModel) item;
        OcEventsHolder holder = (OcEventsHolder) viewHolder;
        holder.heading.setText(model.getHeader());
        // A new adapter on every bind, so no event state carries over when the holder is reused
        // for another section.
        holder.events.setAdapter(new StudioEventsAdapter(model.getEventList(), null));
        // Set again on every bind; the listener is built from this delegate only, not from the
        // item being bound.
        holder.viewAll.setOnClickListener(new CartFragmentClickListener2(this, 8));
    }

    public final class OcEventsHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public final TextView heading;
        public final RecyclerView events;
        public final TextView viewAll;

        public OcEventsHolder(View view) {
            super(view);
            heading = view.findViewById(R.id.tvHeading);
            events = view.findViewById(R.id.rvEvents);
            viewAll = view.findViewById(R.id.tvViewAll);
        }
    }
}
