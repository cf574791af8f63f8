/*
 * Top level of the nested milestone display: each row shows a status key and builds a
 * MilestoneDateAdapter for that status's dates, which in turn builds a detail adapter for each
 * date. The separator and a trailing spacer depend on whether the row is the last one in the list.
 * Rows are diffed by key for identity and by hash code for content.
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
import com.app.pepperfry.your_orders.models.MilestoneDatesModel;
import com.app.pepperfry.your_orders.models.TOMilestoneModel;

import ch.qos.logback.core.net.ssl.b;

import java.util.ArrayList;

public final class MilestoneStatusAdapter extends ListAdapter {
    /**
     * No view fields are kept; bind code finds views from itemView each time.
     */
    public final class MilestoneStatusHolder extends RecyclerView.ViewHolder {
        public MilestoneStatusHolder(View view) {
            super(view);
            b.j(MilestoneStatusAdapter.this, "this$0");
        }
    }

    public MilestoneStatusAdapter() {
        super(new MilestoneStatusDiffCallback());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int p1) {
        b.j(parent, "parent");
        // The row is inflated detached from the parent, because RecyclerView attaches item views
        // itself.
        return new MilestoneStatusHolder(ViewExtensionsKt.inflateView(parent, R.layout.trackorder_milestone_status_item, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MilestoneStatusHolder holder = (MilestoneStatusHolder) viewHolder;
        b.j(holder, "holder");
        Object data = this.getItem(position);
        b.i(data, "getItem(position)");
        TOMilestoneModel item = (TOMilestoneModel) data;
        View underItem = holder.itemView;
        ((PfTextView)underItem.findViewById(ViewIds.tvMilestoneStatus)).setText(item.getKey());
        ((PfTextView)underItem.findViewById(ViewIds.tvMilestoneStatus)).setTextColor(androidx.core.content.ContextCompat.getColor(underItem.getContext(), R.color.milestone_key));
        // Only the last row hides its separator and shows the spacer. With 3 items, the row at
        // position 2 matches itemCount - 1 = 2, so it hides the separator and shows vSpace, while
        // rows 0 and 1 do the opposite.
        ViewExtensionsKt.setHiddenIf(
                underItem.findViewById(ViewIds.vMilestoneSeparator),
                holder.getBindingAdapterPosition() == this.getItemCount()-1);
        ViewExtensionsKt.setVisibleIf(
                underItem.findViewById(ViewIds.vSpace),
                holder.getBindingAdapterPosition() == this.getItemCount()-1);
        // When the status has no date list, the nested RecyclerView is left untouched, so a
        // recycled holder keeps the adapter from its previous bind.
        ArrayList<MilestoneDatesModel> milestoneDateList = item.getMilestoneDates();
        if (milestoneDateList != null) {
            // A fresh date adapter is built on every bind and given a mutable copy of the dates,
            // so later changes to the model's list do not reach it.
            ListAdapter dateAdapter = new MilestoneDateAdapter();
            dateAdapter.submitList(kotlin.collections.CollectionsKt.toMutableList(milestoneDateList));
            // setHasFixedSize marks the nested list's size as independent of its item changes,
            // which avoids relayout of the outer row.
            int milestoneDates = ViewIds.rvItemMilestoneDates;
            ((RecyclerView)underItem.findViewById(milestoneDates)).setHasFixedSize(true);
            ((RecyclerView)underItem.findViewById(milestoneDates)).setAdapter(dateAdapter);
        }
    }

    public static final class MilestoneStatusDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            TOMilestoneModel oldKey = (TOMilestoneModel)oldItem;
            TOMilestoneModel newKey = (TOMilestoneModel)newItem;

            b.j(oldKey, "oldItem");
            b.j(newKey, "newItem");

            // Two status rows are the same item when their keys match, so duplicate keys share one
            // identity.
            return b.f(oldKey.getKey(), newKey.getKey());
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            TOMilestoneModel oldDate = (TOMilestoneModel) oldItem;
            TOMilestoneModel newDate = (TOMilestoneModel) newItem;

            b.j(oldDate, "oldItem");
            b.j(newDate, "newItem");

            // Content counts as unchanged exactly when the hash codes agree.
            return oldDate.hashCode() == newDate.hashCode();
        }
    }
}
