/*
 * Shows the list of perks, binding each ListItem to a row with an icon image, a title from its
 * heading and a description from its sub-heading. Submitted lists are diffed by PerkDiffCallback.
 * Rows look up their views by id on every bind instead of caching them in the holder.
 */
package com.app.pepperfry.pepperfry_social.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.u;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.pepperfry_social.model.ListItem;

import ch.qos.logback.core.net.ssl.b;

public final class PerkAdapter extends ListAdapter<ListItem, PerkAdapter.PerkViewHolder> {

    @Override
    public final PerkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b.j(parent, "parent");
        return new PerkViewHolder(
                u.c(parent, R.layout.item_social_perk, parent, false,
                        "from(parent.context)\n   \u2026cial_perk, parent, false)"));
    }

    @Override
    public final void onBindViewHolder(PerkViewHolder holder, int position) {
        b.j(holder, "holder");
        final ListItem item = getItem(position);
        b.i(item, "getItem(position)");
        final ListItem model = item;
        View itemView = holder.itemView;
        // The icon string is handed to loadImage with false as its third argument, as the other
        // image rows in this package do.
        ViewExtensionsKt.loadImage(((ImageView) itemView.findViewById(ViewIds.ivPerk)), model.getIcon(), false);
        ((PfTextView) itemView.findViewById(ViewIds.tvPerkTitle)).setText(model.getHeading());
        ((PfTextView) itemView.findViewById(ViewIds.tvPerkDescription)).setText(model.getSubHeading());
    }

    /**
     * The diff callback is fixed here, so every list given to submitList is compared with
     * PerkDiffCallback.
     */
    public PerkAdapter() {
        super(new PerkDiffCallback());
    }

    public final class PerkViewHolder extends RecyclerView.ViewHolder {

        public PerkViewHolder(View view) {
            super(view);
            b.j(PerkAdapter.this, "this$0");
        }
    }

    /**
     * areItemsTheSame passes only the headings, so a perk's identity rests on its heading, while
     * areContentsTheSame passes the whole ListItem.
     */
    public static final class PerkDiffCallback extends DiffUtil.ItemCallback<ListItem> {

        @Override
        public final boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            return b.f(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            return b.f(oldItem.getHeading(), newItem.getHeading());
        }
    }
}
