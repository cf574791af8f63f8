/*
 * Gives LandingAdapter's fallback a view to draw, so an item none of the other delegates accepts
 * becomes an item_space row instead of the delegate manager raising an error. Binding sets
 * nothing, so the row looks exactly as inflated.
 */
package com.app.pepperfry.omnichannel.landing.adapterdelegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.omnichannel.landing.models.LandingItemModel;

import java.util.List;

public final class SpaceAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    // Creates the view holder
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        ch.qos.logback.core.net.ssl.b.j(viewGroup, "parent");
        // The holder caches nothing, since binding uses no child views.
        return new SpaceViewHolder(ViewExtensionsKt.inflateView(viewGroup, R.layout.item_space, false));
    }

    // Matches every item; used as the fallback delegate
    @Override
    public final boolean isForViewType(Object item, List items, int position) {
        // The cast still runs, so an item that is not a LandingItemModel throws ClassCastException
        // here.
        ch.qos.logback.core.net.ssl.b.j((LandingItemModel) item, "item");
        ch.qos.logback.core.net.ssl.b.j(items, "items");
        return true;
    }

    // Binds the item to the view holder
    @Override
    public final void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List list) {
        LandingItemModel landingItemModel = (LandingItemModel) item;
        SpaceViewHolder spaceViewHolder = (SpaceViewHolder) viewHolder;
        ch.qos.logback.core.net.ssl.b.j(landingItemModel, "item");
        ch.qos.logback.core.net.ssl.b.j(spaceViewHolder, "holder");
        // Nothing is bound, so there is no per-item state to reset when the holder is recycled.
        ch.qos.logback.core.net.ssl.b.j(list, "payloads");
    }

    public final class SpaceViewHolder extends RecyclerView.ViewHolder {
        public SpaceViewHolder(View view) {
            super(view);
            ch.qos.logback.core.net.ssl.b.j(SpaceAdapterDelegate.this, "this$0");
        }
    }
}
