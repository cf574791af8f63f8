/*
 * Shows the top-level order milestones, each with a title, a separator line and a nested list of
 * dates. Binding sets the title and separator from the item, then picks the title colour by
 * position. It then builds a new MilestoneDatesAdapter for that milestone's dates, which in turn
 * builds a MilestoneDetailsAdapter for each date. This gives three levels of lists.
 */
package com.app.pepperfry.trackyourorder.milestone.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.trackyourorder.milestone.models.Milestone;
import com.app.pepperfry.trackyourorder.milestone.models.MilestoneDates;

import java.util.ArrayList;


public final class MilestoneStatusAdapter extends ListAdapter<Milestone, MilestoneStatusAdapter.StatusViewHolder> {
    public MilestoneStatusAdapter() {
        super(new StatusDiffCallback());
    }

    public static final class StatusDiffCallback extends DiffUtil.ItemCallback<Milestone> {
        @Override
        public boolean areItemsTheSame(Milestone oldItem, Milestone newItem) {
            return ch.qos.logback.core.net.ssl.b.f(oldItem.title, newItem.title);
        }

        /**
         * Contents count as unchanged only when the two items' hashCode values are equal.
         */
        @Override
        public boolean areContentsTheSame(Milestone oldItem, Milestone newItem) {
            return oldItem.hashCode() == newItem.hashCode();
        }
    }

    @Override
    public MilestoneStatusAdapter.StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MilestoneStatusAdapter.StatusViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.trackorder_milestone_status_item, false));
    }

    /**
     * Keeps no view references; children are found with findViewById on every bind.
     */
    public final class StatusViewHolder extends RecyclerView.ViewHolder {
        public StatusViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(MilestoneStatusAdapter.StatusViewHolder holder, int position) {
        Milestone item = this.getItem(position);
        View itemView = holder.itemView;
        ((PfTextView) itemView.findViewById(ViewIds.tvMilestoneStatus)).setText(item.title);
        ((PfTextView) itemView.findViewById(ViewIds.tvMilestoneStatus)).setTextColor(item.statusColor);
        // lineVisibility goes straight to setVisibility, so it must be one of the View visibility
        // constants such as VISIBLE or GONE.
        itemView.findViewById(ViewIds.vMilestoneSeparator).setVisibility(item.lineVisibility);
        // The first milestone is highlighted, the rest use the stroke colour
        if (holder.getBindingAdapterPosition() == 0)
            ((PfTextView) itemView.findViewById(ViewIds.tvMilestoneStatus))
                    .setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary_end));
        else
            ((PfTextView) itemView.findViewById(ViewIds.tvMilestoneStatus))
                    .setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.bg_stroke_color));
        ArrayList<MilestoneDates> dates = item.getMilestoneDates();
        // With null dates the nested list is cleared, so a recycled row does not keep its earlier
        // adapter.
        if (dates != null) {
            // A fresh dates adapter per bind replaces the inner list whole rather than diffing it
            // against another milestone's dates.
            MilestoneDatesAdapter datesAdapter = new MilestoneDatesAdapter();
            // toMutableList passes a new list instance, so later edits to the model's ArrayList do
            // not reach the list the inner adapter diffs.
            datesAdapter.submitList(kotlin.collections.CollectionsKt.toMutableList(dates));
            ((RecyclerView) itemView.findViewById(ViewIds.rvItemMilestoneDates)).setHasFixedSize(true);
            ((RecyclerView) itemView.findViewById(ViewIds.rvItemMilestoneDates)).setAdapter(datesAdapter);
        } else {
            ((RecyclerView) itemView.findViewById(ViewIds.rvItemMilestoneDates)).setAdapter(null);
        }
    }
}
