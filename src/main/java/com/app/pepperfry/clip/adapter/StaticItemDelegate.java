/*
 * Adapter delegate for fixed content rows: it matches StaticDataModel items whose layout type is
 * "static", ignoring case. Their layout is inflated through ClipStaticDataBinding and is never
 * filled from the item.
 */
package com.app.pepperfry.clip.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.clip.models.ClipItem;
import com.app.pepperfry.clip.models.StaticDataModel;
import com.app.pepperfry.databinding.ClipStaticDataBinding;

import java.util.List;

import kotlin.text.StringsKt;

public final class StaticItemDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The binding is used only to obtain its root view; the holder does not keep it.
        return new StaticViewHolder(ClipStaticDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final boolean isForViewType(Object item, List items, int position) {
        ClipItem clipItem = (ClipItem) item;
        // A StaticDataModel whose layout type is null or anything other than "static" fails this
        // check and is left to other delegates, such as the feedback delegate.
        return clipItem instanceof StaticDataModel
                && StringsKt.equals(((StaticDataModel) clipItem).getLayoutType(), "static", true);
    }

    @Override
    public final void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        // Static content has nothing to bind
    }

    public final class StaticViewHolder extends RecyclerView.ViewHolder {
        public StaticViewHolder(ClipStaticDataBinding binding) {
            super(binding.getRoot());
        }
    }
}
