/*
 * Shows the community content list, one row per ContentList item with an image, a heading and a
 * nested list of text points. ListAdapter diffs each submitted list through CommunityDiffCallback.
 * Each bind creates a fresh CommunityPointsAdapter for the row's inner RecyclerView, so the nested
 * points are rebuilt whenever a row is bound.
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
import com.app.pepperfry.pepperfry_social.model.ContentList;

import java.util.List;

import ch.qos.logback.core.net.ssl.b;


public final class CommunityAdapter extends ListAdapter<ContentList, CommunityAdapter.CommunityViewHolder> {

    public CommunityAdapter() {
        super(new CommunityDiffCallback());
    }

    @Override
    public final CommunityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b.j(parent, "parent");
        return new CommunityViewHolder(
                u.c(parent, R.layout.item_community_content, parent, false,
                        "from(parent.context)\n   \u2026y_content, parent, false)"));
    }

    @Override
    public final void onBindViewHolder(CommunityViewHolder holder, int position) {
        b.j(holder, "holder");
        final ContentList item = getItem(position);
        b.i(item, "getItem(position)");
        final ContentList content = item;
        View itemView = holder.itemView;
        // Views are found by id inside this row's view on every bind, because the holder keeps no
        // view references.
        ViewExtensionsKt.loadImage(((ImageView) itemView.findViewById(ViewIds.ivCommunity)), content.getImage(),
                false);
        ((PfTextView) itemView.findViewById(ViewIds.tvHeadTitle)).setText(content.getHeading());
        // A new points adapter is made on each bind rather than kept in the holder, so a recycled
        // row never keeps the previous item's points.
        ListAdapter<String, CommunityPointsAdapter.PointViewHolder> pointsAdapter = new CommunityPointsAdapter();
        List<String> points = content.getListItem();
        // A null point list leaves the new adapter empty; otherwise a mutable copy of the points
        // is submitted.
        if (points != null) pointsAdapter.submitList(kotlin.collections.CollectionsKt.toMutableList(points));
        RecyclerView rv = ((RecyclerView) itemView.findViewById(ViewIds.rvCommunityContents));
        rv.setAdapter(pointsAdapter);
    }

    public final class CommunityViewHolder extends RecyclerView.ViewHolder {

        public CommunityViewHolder(View view) {
            super(view);
            b.j(CommunityAdapter.this, "this$0");
        }
    }

    /**
     * areItemsTheSame passes only the two headings to the check, while areContentsTheSame passes
     * the whole items, so a row's identity rests on its heading alone.
     */
    public static final class CommunityDiffCallback extends DiffUtil.ItemCallback<ContentList> {

        @Override
        public final boolean areContentsTheSame(ContentList oldItem, ContentList newItem) {
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            return b.f(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(ContentList oldItem, ContentList newItem) {
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            return b.f(oldItem.getHeading(), newItem.getHeading());
        }
    }
}
