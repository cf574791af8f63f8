/*
 * Gives any HomeSection a blank item_space row, which has nothing to bind.
 */
package com.app.pepperfry.homeRd.adapter.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.homeRd.models.HomeSection;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.List;

/**
 * The home feed's fallback: a section that no other delegate draws takes an empty row (item_space).
 */
public final class SpaceDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new SpaceViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.item_space, false));
    }

    @Override
    public final boolean isForViewType(Object item, List items, int position) {
        // Every HomeSection matches, including the HomeAppSection items that the type-specific
        // delegates claim. Those delegates must therefore be checked before this one for their
        // rows to be used.
        return item instanceof HomeSection;
    }

    @Override
    public final void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
    }

    public static final class SpaceViewHolder extends RecyclerView.ViewHolder {
        public SpaceViewHolder(View view) {
            super(view);
        }
    }
}
