/*
 * Shows a list of inclusion strings, one text row per string, with no click handling. The string
 * is the whole item, so both diff checks run the same comparison on the string itself.
 */
package com.app.pepperfry.giftcard.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.u;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;

import ch.qos.logback.core.net.ssl.b;

public final class InclusionAdapter extends ListAdapter {

    public InclusionAdapter() {
        super(new InclusionDiffCallback());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        b.j(viewGroup, "parent");
        return new InclusionViewHolder(u.c(viewGroup, R.layout.gift_card_inclusion_item, viewGroup, false,
                "from(parent.context)\n   \u2026sion_item, parent, false)"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        InclusionViewHolder viewHolder = (InclusionViewHolder) holder;
        b.j(viewHolder, "holder");
        Object object = this.getItem(i);
        b.i(object, "getItem(position)");
        // Holders are recycled, so setText runs on every bind to replace the string this holder
        // showed before.
        String item = (String) object;
        ((PfTextView) viewHolder.itemView.findViewById(ViewIds.tvInclusion)).setText(item);
    }

    public static final class InclusionDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            String oldItem = (String) oldObject;
            String newItem = (String) newObject;
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            // Identity and content use one comparison, because a plain string has no separate key.
            return b.f(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            String oldItem = (String) oldObject;
            String newItem = (String) newObject;
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            return b.f(oldItem, newItem);
        }
    }

    /**
     * Holds no view references; onBindViewHolder finds tvInclusion again on each bind.
     */
    public final class InclusionViewHolder extends RecyclerView.ViewHolder {
        public InclusionViewHolder(View view) {
            super(view);
            b.j(InclusionAdapter.this, "this$0");
        }
    }

}
