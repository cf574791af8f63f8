/*
 * Lists the plain-text points shown inside one community row, binding each string into a single
 * text view. CommunityAdapter creates and fills a new instance on every row bind. Its
 * PointDiffCallback gives the same pair of strings to both diff checks.
 */
package com.app.pepperfry.pepperfry_social.adapter;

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

public final class CommunityPointsAdapter
        extends ListAdapter<String, CommunityPointsAdapter.PointViewHolder> {

    public CommunityPointsAdapter() {
        super(new PointDiffCallback());
    }

    @Override
    public final PointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b.j(parent, "parent");
        return new PointViewHolder(
                u.c(parent, R.layout.item_community_content_points, parent, false,
                        "from(parent.context)\n   \u2026nt_points, parent, false)"));
    }

    @Override
    public final void onBindViewHolder(PointViewHolder holder, int position) {
        b.j(holder, "holder");
        final String item = getItem(position);
        b.i(item, "getItem(position)");
        String point = item;
        ((PfTextView) holder.itemView.findViewById(ViewIds.tvHeadTitle)).setText(point);
    }

    public final class PointViewHolder extends RecyclerView.ViewHolder {

        public PointViewHolder(View view) {
            super(view);
            b.j(CommunityPointsAdapter.this, "this$0");
        }
    }

    /**
     * Both checks receive the same two strings, because a point has no id apart from its text.
     */
    public static final class PointDiffCallback extends DiffUtil.ItemCallback<String> {

        @Override
        public final boolean areContentsTheSame(String oldItem, String newItem) {
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            return b.f(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(String oldItem, String newItem) {
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            return b.f(oldItem, newItem);
        }
    }
}
