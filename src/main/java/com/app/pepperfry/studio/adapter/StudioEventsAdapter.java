/*
 * Binds event models into rows showing the name, time, place and first large image. The list is
 * never null, since a null argument is swapped for an empty list. That lets the no-argument
 * constructor start with an empty list that is filled later. Each row's click listener gets this
 * adapter and the row's position.
 */
package com.app.pepperfry.studio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.util.ImageLoadUtils;
import com.app.pepperfry.omnichannel.landing.models.OcEventItemModel;
import com.app.pepperfry.studio.view.StudioView;

import java.util.ArrayList;
import java.util.List;

/**
 * Studio events, each with its picture, name, time and place; a tap opens the event
 * (StudioEventClickListener) and hands the position to eventListener.
 */
public final class StudioEventsAdapter extends RecyclerView.Adapter<StudioEventsAdapter.EventHolder> {

    public final List<OcEventItemModel> events;
    public final StudioView eventListener;

    /** An empty list that the events screen fills page by page. */
    public StudioEventsAdapter() {
        // No listener is given here, so eventListener is null on this path.
        this(new ArrayList<>(), null);
    }

    public StudioEventsAdapter(List<OcEventItemModel> events, StudioView eventListener) {
        // Swapping null for an empty list keeps getItemCount and binding free of null checks.
        this.events = events == null ? new ArrayList<>() : events;
        this.eventListener = eventListener;
    }

    @Override
    public EventHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EventHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_studio_event, parent, false));
    }

    @Override
    public void onBindViewHolder(EventHolder holder, int position) {
        OcEventItemModel event = events.get(position);
        holder.tvEventName.setText(event.getName());
        // A missing "when" or "where" object sets null text, which clears the view, so a recycled
        // holder never keeps the last event's time or place.
        holder.tvEventWhen.setText(event.getWhen() == null ? null : event.getWhen().getValue());
        holder.tvEventWhere.setText(event.getWhere() == null ? null : event.getWhere().getValue());
        // Only the first large image is shown; if there is none, no load is started and a recycled
        // holder can still show an earlier event's picture.
        if (event.getLargeImageUrl() != null && !event.getLargeImageUrl().isEmpty()) {
            ImageLoadUtils.loadImageWithColor(event.getLargeImageUrl().get(0), holder.ivEvent, position, 2);
        }
        // The listener receives this adapter, so it can reach both the events list and
        // eventListener by position.
        holder.itemView.setOnClickListener(new StudioEventClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // Needs no null check, because both constructors make sure events is set.
        return events.size();
    }

    public static final class EventHolder extends RecyclerView.ViewHolder {
        public final ImageView ivEvent;
        public final TextView tvEventName;
        public final TextView tvEventWhen;
        public final TextView tvEventWhere;

        public EventHolder(View itemView) {
            super(itemView);
            ivEvent = itemView.findViewById(R.id.ivEvent);
            tvEventName = itemView.findViewById(R.id.tvEventName);
            tvEventWhen = itemView.findViewById(R.id.tvEventWhen);
            tvEventWhere = itemView.findViewById(R.id.tvEventWhere);
        }
    }
}
