/*
 * Catch-all delegate that renders a row as the empty item_space layout. It accepts any item and
 * binds nothing, so a row whose type no other delegate claims shows as blank space instead of
 * failing. FilterAdapter registers it as the fallback, which the manager uses only after every
 * other delegate declines.
 */
package com.app.pepperfry.filter.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.clip.models.FilterMainModel;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.List;

public final class SpaceDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        return new SpaceViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.item_space, false));
    }

    @Override
    public final boolean isForViewType(Object item, List items, int position) {
        ch.qos.logback.core.net.ssl.b.j((FilterMainModel) item, "item");
        ch.qos.logback.core.net.ssl.b.j(items, "items");
        // Returning true for every item is why this delegate can serve only as the fallback; as an
        // ordinary delegate it would claim rows meant for later ones.
        return true;
    }

    @Override
    public final void onBindViewHolder(Object data, RecyclerView.ViewHolder holder, List payloads) {
        FilterMainModel item = (FilterMainModel) data;
        SpaceViewHolder spaceHolder = (SpaceViewHolder) holder;
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(spaceHolder, "holder");
        ch.qos.logback.core.net.ssl.b.j(payloads, "payloads");
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to the delegate that created
     * it.
     */
    public final class SpaceViewHolder extends RecyclerView.ViewHolder {
        public SpaceViewHolder(View view) {
            super(view);
            ch.qos.logback.core.net.ssl.b.j(SpaceDelegate.this, "this$0");
        }
    }
}
