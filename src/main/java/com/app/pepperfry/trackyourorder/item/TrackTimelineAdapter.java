/*
 * Draws a vertical order timeline from TyoItemTimeline entries. Each row has a circle icon, a
 * connecting line and two mirrored text blocks, left and right, of which only one is shown.
 * Binding fills both blocks with the same text, date, colours and status label, then picks the
 * side from the row's position, so moving a row between odd and even positions needs only a
 * rebind. Taps on the status label on either side go to a click-listener object built from this
 * adapter and the entry. The ListAdapter diff matches entries by display text and redraws them
 * when their hash codes differ.
 */
package com.app.pepperfry.trackyourorder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.fragment.cart_fragments.MultiActionClickListener;
import com.app.pepperfry.cart.fragment.cart_fragments.OrderStatusClickListener;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.trackyourorder.item.models.TyoItemStatus;
import com.app.pepperfry.trackyourorder.item.models.TyoItemTimeline;

import ch.qos.logback.core.net.ssl.b;

public final class TrackTimelineAdapter extends ListAdapter<TyoItemTimeline, RecyclerView.ViewHolder> {
    public final TimelineStatusClickListener listener;

    public final class TrackTimelineViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public TrackTimelineViewHolder(View view) {
            super(view);
        }
    }

    public interface TimelineStatusClickListener {
        void onStatusClick(TyoItemStatus tyItemStatus);
    }

    public TrackTimelineAdapter(TimelineStatusClickListener timelineStatusClickListener) {
        super(new TimelineDiffCallback());
        b.j(timelineStatusClickListener, "interaction");
        this.listener = timelineStatusClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // onCreateViewHolder only creates TrackTimelineViewHolder, so this cast holds for every
        // bound holder.
        TrackTimelineViewHolder trackTimelineViewHolder = (TrackTimelineViewHolder) viewHolder;
        b.j(trackTimelineViewHolder, "holder");
        Object item = getItem(i);
        b.i(item, "getItem(position)");
        TyoItemTimeline tyoItemTimeline = (TyoItemTimeline) item;
        View view = trackTimelineViewHolder.itemView;
        TrackTimelineAdapter trackTimelineAdapter = TrackTimelineAdapter.this;
        ((ImageView) view.findViewById(ViewIds.ivCircle)).setImageDrawable(tyoItemTimeline.icon);
        // The entry supplies the icon, line colour and line visibility directly. lineVisibility
        // goes straight to setVisibility, so it has to be View.VISIBLE, View.INVISIBLE or
        // View.GONE.
        view.findViewById(ViewIds.vTrackItemTemplateLine).setBackgroundColor(tyoItemTimeline.lineColor);
        view.findViewById(ViewIds.vTrackItemTemplateLine).setVisibility(tyoItemTimeline.lineVisibility);
        ((PfTextView) view.findViewById(ViewIds.trackTimelineLayoutLeft).findViewById(ViewIds.tvTrackTimelineItemText)).setText(tyoItemTimeline.getDisplayText());
        ((PfTextView) view.findViewById(ViewIds.trackTimelineLayoutLeft).findViewById(ViewIds.tvTrackTimelineItemText)).setTextColor(tyoItemTimeline.textColor);
        ((PfTextView) view.findViewById(ViewIds.trackTimelineLayoutRight).findViewById(ViewIds.tvTrackTimelineItemText)).setText(tyoItemTimeline.getDisplayText());
        ((PfTextView) view.findViewById(ViewIds.trackTimelineLayoutRight).findViewById(ViewIds.tvTrackTimelineItemText)).setTextColor(tyoItemTimeline.textColor);
        ((PfTextView) view.findViewById(ViewIds.trackTimelineLayoutLeft).findViewById(ViewIds.tvTrackTimelineItemDate)).setText(tyoItemTimeline.getMilestoneDate());
        ((PfTextView) view.findViewById(ViewIds.trackTimelineLayoutLeft).findViewById(ViewIds.tvTrackTimelineItemDate)).setTextColor(tyoItemTimeline.dateTextColor);
        ((PfTextView) view.findViewById(ViewIds.trackTimelineLayoutRight).findViewById(ViewIds.tvTrackTimelineItemDate)).setText(tyoItemTimeline.getMilestoneDate());
        ((PfTextView) view.findViewById(ViewIds.trackTimelineLayoutRight).findViewById(ViewIds.tvTrackTimelineItemDate)).setTextColor(tyoItemTimeline.dateTextColor);
        // Refunded entries get highlighted text on both sides, because either side may end up
        // being the visible one.
        if (tyoItemTimeline.getHasBeenRefunded()) {
            ((PfTextView) view.findViewById(ViewIds.trackTimelineLayoutLeft).findViewById(ViewIds.tvTrackTimelineItemText)).highlight();
            ((PfTextView) view.findViewById(ViewIds.trackTimelineLayoutRight).findViewById(ViewIds.tvTrackTimelineItemText)).highlight();
        }
        // The label comes from milestoneDetail; when the entry has no milestoneDetail, the label
        // is given null.
        PfTextView pfTextView = (PfTextView) view.findViewById(ViewIds.trackTimelineLayoutLeft).findViewById(ViewIds.tvTrackTimelineViewStatus);
        TyoItemStatus milestoneDetail = tyoItemTimeline.getMilestoneDetail();
        pfTextView.setText(milestoneDetail == null ? null : milestoneDetail.getLabel());
        ((PfTextView) view.findViewById(ViewIds.trackTimelineLayoutLeft).findViewById(ViewIds.tvTrackTimelineViewStatus)).setOnClickListener(new MultiActionClickListener(trackTimelineAdapter, tyoItemTimeline, 5));
        // The right side repeats the left's label logic but attaches an OrderStatusClickListener,
        // while the left attaches a MultiActionClickListener; both receive this adapter, the entry
        // and 5.
        PfTextView pfTextView2 = (PfTextView) view.findViewById(ViewIds.trackTimelineLayoutRight).findViewById(ViewIds.tvTrackTimelineViewStatus);
        TyoItemStatus milestoneDetail2 = tyoItemTimeline.getMilestoneDetail();
        pfTextView2.setText(milestoneDetail2 != null ? milestoneDetail2.getLabel() : null);
        ((PfTextView) view.findViewById(ViewIds.trackTimelineLayoutRight).findViewById(ViewIds.tvTrackTimelineViewStatus)).setOnClickListener(new OrderStatusClickListener(trackTimelineAdapter, tyoItemTimeline, 5));
        // Alternate the timeline entry between the left and right side
        if (trackTimelineViewHolder.getBindingAdapterPosition() % 2 == 0) {
            // Even positions show the right block, so position 0 appears on the right, 1 on the
            // left and 2 on the right again. Both blocks are set explicitly each time because a
            // recycled holder may still show the opposite side from its previous row.
            ViewExtensionsKt.hide(view.findViewById(ViewIds.trackTimelineLayoutLeft));
            ViewExtensionsKt.show(view.findViewById(ViewIds.trackTimelineLayoutRight));
            return;
        }
        ViewExtensionsKt.show(view.findViewById(ViewIds.trackTimelineLayoutLeft));
        ViewExtensionsKt.hide(view.findViewById(ViewIds.trackTimelineLayoutRight));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        b.j(viewGroup, "parent");
        // Every row uses the track_timeline_template layout, whatever viewType i holds.
        return new TrackTimelineViewHolder(ViewExtensionsKt.inflateView(viewGroup, R.layout.track_timeline_template, false));
    }

    public static final class TimelineDiffCallback extends DiffUtil.ItemCallback<TyoItemTimeline> {
        @Override
        public boolean areContentsTheSame(TyoItemTimeline tyoItemTimeline, TyoItemTimeline tyoItemTimeline2) {
            TyoItemTimeline tyoItemTimeline3 = tyoItemTimeline;
            TyoItemTimeline tyoItemTimeline4 = tyoItemTimeline2;
            b.j(tyoItemTimeline3, "oldItem");
            b.j(tyoItemTimeline4, "newItem");
            // Contents count as unchanged when the entries' hash codes are equal.
            return tyoItemTimeline3.hashCode() == tyoItemTimeline4.hashCode();
        }

        @Override
        public boolean areItemsTheSame(TyoItemTimeline tyoItemTimeline, TyoItemTimeline tyoItemTimeline2) {
            TyoItemTimeline tyoItemTimeline3 = tyoItemTimeline;
            TyoItemTimeline tyoItemTimeline4 = tyoItemTimeline2;
            b.j(tyoItemTimeline3, "oldItem");
            b.j(tyoItemTimeline4, "newItem");
            // Entries are matched by display text alone, so two entries with the same text are
            // treated as one item when lists are diffed.
            return b.f(tyoItemTimeline3.getDisplayText(), tyoItemTimeline4.getDisplayText());
        }
    }
}
