/*
 * Displays overview entries as read-only rows of a key label beside its value. Lists are diffed
 * with OverviewDiffCallback, which matches rows by key alone. Holders carry no click handling or
 * cached views, so each bind looks up both text views again.
 */
package com.app.pepperfry.omnichannel.vip.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.u;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.omnichannel.vip.models.VipOverviewModel;

public final class VipOverviewAdapter extends ListAdapter<VipOverviewModel, VipOverviewAdapter.OverviewViewHolder> {
    public VipOverviewAdapter() {
        super(new OverviewDiffCallback());
    }

    @Override
    public OverviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        // The holder wraps the view made from the overview layout for this parent.
        return new OverviewViewHolder(u.c(parent, R.layout.oc_vip_overview_layout, parent, false, "from(parent.context)\n   …ew_layout, parent, false)"));
    }

    @Override
    public void onBindViewHolder(OverviewViewHolder holder, int position) {
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");

        VipOverviewModel item = getItem(position);
        ch.qos.logback.core.net.ssl.b.i(item, "getItem(position)");
        VipOverviewModel overviewItem = item;

        View view = holder.itemView;
        PfTextView tvKey = view.findViewById(ViewIds.tvOverviewKey);
        tvKey.setText(overviewItem.getKey());

        PfTextView tvValue = view.findViewById(ViewIds.tvOverviewValue);
        tvValue.setText(overviewItem.getValue());
    }

    /**
     * A plain holder with no state of its own; binding reads its itemView directly.
     */
    public final class OverviewViewHolder extends RecyclerView.ViewHolder {
        public OverviewViewHolder(View view) {
            super(view);
        }
    }

    public static final class OverviewDiffCallback extends DiffUtil.ItemCallback<VipOverviewModel> {

        @Override
        public boolean areItemsTheSame(VipOverviewModel oldItem, VipOverviewModel newItem) {
            ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            // The key alone decides identity, so a changed value for the same key updates the
            // existing row instead of replacing it.
            return ch.qos.logback.core.net.ssl.b.f(oldItem.getKey(), newItem.getKey());
        }

        /**
         * DiffUtil calls this only for rows matched by key, and here the whole items are passed
         * rather than just the key.
         */
        @Override
        public boolean areContentsTheSame(VipOverviewModel oldItem, VipOverviewModel newItem) {
            ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            return ch.qos.logback.core.net.ssl.b.f(oldItem, newItem);
        }
    }
}
