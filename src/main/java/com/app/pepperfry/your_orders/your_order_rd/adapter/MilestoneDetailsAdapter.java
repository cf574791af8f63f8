/*
 * Shows the time and label entries that belong to one milestone date, inside the nested list that
 * MilestoneDateAdapter sets up for each date row. Each bind writes the time, passes the label to
 * the HTML helper and chooses colours from the entry's failed flag. Rows keep their identity
 * through the label and are rebound when their hash codes differ.
 */
package com.app.pepperfry.your_orders.your_order_rd.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.your_orders.models.MilestoneDatesDetails;

import ch.qos.logback.core.net.ssl.b;

public final class MilestoneDetailsAdapter extends ListAdapter {
    /**
     * Keeps no view fields; every bind looks up its text views from itemView.
     */
    public final class MilestoneDetailsHolder extends RecyclerView.ViewHolder {
        public MilestoneDetailsHolder(View view) {
            super(view);
            b.j(MilestoneDetailsAdapter.this, "this$0");
        }
    }

    public MilestoneDetailsAdapter() {
        super(new MilestoneDetailsDiffCallback());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int p1) {
        b.j(parent, "parent");
        // The inflated view is not attached to the parent, because RecyclerView adds item views
        // itself.
        return new MilestoneDetailsHolder(ViewExtensionsKt
                .inflateView(parent, R.layout.trackorder_milestone_details_item, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MilestoneDetailsHolder holder = (MilestoneDetailsHolder) viewHolder;
        b.j(holder, "holder");
        Object data = this.getItem(position);
        b.i(data, "getItem(position)");
        MilestoneDatesDetails item = (MilestoneDatesDetails) data;
        // Both text colours are set on every bind, with each branch of the failed check covered,
        // so a recycled holder that last showed a failed step gets the normal label colour back.
        View underItem = holder.itemView;
        ((PfTextView)underItem.findViewById(ViewIds.tvMilestoneTime)).setText(item.getTime());
        // The label goes through the shared HTML helper, while the time a line above is set as
        // plain text.
        ViewExtensionsKt.setHtmlTextOrHide(
                (PfTextView)underItem.findViewById(ViewIds.tvMilestoneLabel),
                item.getLabel());
        // Times in the muted date colour; a failed step's label in the failure colour.
        ((PfTextView)underItem.findViewById(ViewIds.tvMilestoneTime)).setTextColor(androidx.core.content.ContextCompat.getColor(underItem.getContext(), R.color.track_item_status_date_color));
        ((PfTextView)underItem.findViewById(ViewIds.tvMilestoneLabel)).setTextColor(androidx.core.content.ContextCompat.getColor(underItem.getContext(),
                item.getFailed() ? R.color.track_item_status_failure_color : R.color.track_item_status_text_color));
    }

    public static final class MilestoneDetailsDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            MilestoneDatesDetails oldKey = (MilestoneDatesDetails)oldItem;
            MilestoneDatesDetails newKey = (MilestoneDatesDetails)newItem;

            b.j(oldKey, "oldItem");
            b.j(newKey, "newItem");

            // Identity rests on the label alone, so two entries with the same label are treated as
            // one item when the list is diffed.
            return b.f(oldKey.getLabel(), newKey.getLabel());
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            MilestoneDatesDetails oldDetail = (MilestoneDatesDetails) oldItem;
            MilestoneDatesDetails newDetail = (MilestoneDatesDetails) newItem;

            b.j(oldDetail, "oldItem");
            b.j(newDetail, "newItem");

            // Content counts as unchanged only when both hash codes match.
            return oldDetail.hashCode() == newDetail.hashCode();
        }
    }
}
