/*
 * Shows one row per milestone date, with the date text in that item's status colour above a nested
 * list of the date's detail entries. ListAdapter diffs each submitted list with DatesDiffCallback,
 * onCreateViewHolder inflates the date row layout, and onBindViewHolder fills it. Each bind builds
 * a new MilestoneDetailsAdapter for the inner list.
 */
package com.app.pepperfry.trackyourorder.milestone.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.trackyourorder.milestone.models.MilestoneDates;
import com.app.pepperfry.trackyourorder.milestone.models.MilestoneDetails;

import java.util.ArrayList;


public final class MilestoneDatesAdapter extends ListAdapter<MilestoneDates, MilestoneDatesAdapter.DatesViewHolder> {
    public MilestoneDatesAdapter() {
        super(new DatesDiffCallback());
    }

    public static final class DatesDiffCallback extends DiffUtil.ItemCallback<MilestoneDates> {
        @Override
        public boolean areItemsTheSame(MilestoneDates oldItem, MilestoneDates newItem) {
            return ch.qos.logback.core.net.ssl.b.f(oldItem.getMilestoneDate(), newItem.getMilestoneDate());
        }

        /**
         * Contents count as unchanged only when the two items' hashCode values are equal, and an
         * unchanged row is not rebound.
         */
        @Override
        public boolean areContentsTheSame(MilestoneDates oldItem, MilestoneDates newItem) {
            return oldItem.hashCode() == newItem.hashCode();
        }
    }

    @Override
    public MilestoneDatesAdapter.DatesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MilestoneDatesAdapter.DatesViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.trackorder_milestone_dates_item, false));
    }

    /**
     * Keeps no view references, so onBindViewHolder looks up each child with findViewById on every
     * bind.
     */
    public final class DatesViewHolder extends RecyclerView.ViewHolder {
        public DatesViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(MilestoneDatesAdapter.DatesViewHolder holder, int position) {
        MilestoneDates item = this.getItem(position);
        View itemView = holder.itemView;
        ((PfTextView) itemView.findViewById(ViewIds.tvMilestoneDate)).setText(item.getMilestoneDate());
        ((PfTextView) itemView.findViewById(ViewIds.tvMilestoneDate)).setTextColor(item.statusColor);
        ArrayList<MilestoneDetails> details = item.getMilestoneDetails();
        // With null details the nested list is cleared, so a recycled row does not keep its earlier
        // adapter.
        if (details != null) {
            // A new inner adapter on each bind means the inner list is replaced whole and never
            // diffed against another date's details.
            MilestoneDetailsAdapter detailsAdapter = new MilestoneDetailsAdapter();
            // toMutableList hands over a fresh list, so ListAdapter gets a new instance and later
            // edits to the model's ArrayList do not reach the list it diffs.
            detailsAdapter.submitList(kotlin.collections.CollectionsKt.toMutableList(details));
            ((RecyclerView) itemView.findViewById(ViewIds.rvItemMilestoneDetails)).setHasFixedSize(true);
            ((RecyclerView) itemView.findViewById(ViewIds.rvItemMilestoneDetails)).setAdapter(detailsAdapter);
        } else {
            ((RecyclerView) itemView.findViewById(ViewIds.rvItemMilestoneDetails)).setAdapter(null);
        }
    }
}
