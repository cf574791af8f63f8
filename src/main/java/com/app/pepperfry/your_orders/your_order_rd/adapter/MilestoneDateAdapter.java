/*
 * Binds a list of milestone date rows, each showing one date in the muted date colour and, when
 * the model carries detail entries, a nested RecyclerView run by its own MilestoneDetailsAdapter.
 * Rows arrive through ListAdapter.submitList, and MilestoneDateDiffCallback decides which old and
 * new rows are the same date and whether their content changed. MilestoneStatusAdapter creates one
 * of these adapters per status row, giving three levels: status, then date, then details.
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
import com.app.pepperfry.your_orders.models.MilestoneDatesModel;

import ch.qos.logback.core.net.ssl.b;

import java.util.ArrayList;

public final class MilestoneDateAdapter extends ListAdapter {
    /**
     * Holds no view references of its own, so each bind looks views up again through itemView.
     */
    public final class MilestoneDateHolder extends RecyclerView.ViewHolder {
        public MilestoneDateHolder(View view) {
            super(view);
            b.j(MilestoneDateAdapter.this, "this$0");
        }
    }

    public MilestoneDateAdapter() {
        super(new MilestoneDateDiffCallback());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int p1) {
        b.j(parent, "parent");
        // The row is inflated without being attached to the parent, because RecyclerView attaches
        // item views itself.
        return new MilestoneDateHolder(
                ViewExtensionsKt.inflateView(parent, R.layout.trackorder_milestone_dates_item, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MilestoneDateHolder holder = (MilestoneDateHolder) viewHolder;
        b.j(holder, "holder");
        Object data = this.getItem(position);
        b.i(data, "getItem(position)");
        MilestoneDatesModel item = (MilestoneDatesModel) data;
        View underItem = holder.itemView;
        ((PfTextView)underItem.findViewById(ViewIds.tvMilestoneDate)).setText(item.getMilestoneDate());
        ((PfTextView)underItem.findViewById(ViewIds.tvMilestoneDate)).setTextColor(androidx.core.content.ContextCompat.getColor(underItem.getContext(), R.color.track_item_status_date_color));
        // A null detail list skips the nested setup entirely, so the nested RecyclerView keeps
        // whatever adapter an earlier bind gave this recycled holder.
        ArrayList<MilestoneDatesDetails> milestoneDetailList = item.getMilestoneDetails();
        if (milestoneDetailList != null) {
            // A new nested adapter is made on every bind and receives a mutable copy of the
            // model's list, so later changes to the model's list do not reach it.
            ListAdapter detailsAdapter = new MilestoneDetailsAdapter();
            detailsAdapter.submitList(kotlin.collections.CollectionsKt.toMutableList(milestoneDetailList));
            // setHasFixedSize tells RecyclerView that changes to the nested items will not change
            // the nested list's own size, which saves a relayout of the parent row.
            int milestoneDetails = ViewIds.rvItemMilestoneDetails;
            ((RecyclerView)underItem.findViewById(milestoneDetails)).setHasFixedSize(true);
            ((RecyclerView)underItem.findViewById(milestoneDetails)).setAdapter(detailsAdapter);
        }
    }

    public static final class MilestoneDateDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            MilestoneDatesModel oldKey = (MilestoneDatesModel)oldItem;
            MilestoneDatesModel newKey = (MilestoneDatesModel)newItem;

            b.j(oldKey, "oldItem");
            b.j(newKey, "newItem");

            // Identity rests only on the milestone date text, so two rows carrying the same date
            // string are treated as the same item.
            return b.f(oldKey.getMilestoneDate(), newKey.getMilestoneDate());
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            MilestoneDatesModel oldDate = (MilestoneDatesModel) oldItem;
            MilestoneDatesModel newDate = (MilestoneDatesModel) newItem;

            b.j(oldDate, "oldItem");
            b.j(newDate, "newItem");

            // Content counts as unchanged exactly when the two models' hash codes are equal;
            // otherwise the row is rebound.
            return oldDate.hashCode() == newDate.hashCode();
        }
    }
}
