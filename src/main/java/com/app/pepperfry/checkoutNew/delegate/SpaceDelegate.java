/*
 * Renders a spacer row from item_space. It claims every PaymentOptionModel offered to it, and
 * binding changes nothing because the layout has no item data.
 */
package com.app.pepperfry.checkoutNew.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.checkoutNew.model.PaymentOptionModel;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public final class SpaceDelegate extends AbsListItemAdapterDelegate {

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");

        return new SpaceDelegate.SpaceViewHolder(
                ViewExtensionsKt.inflateView(parent, R.layout.item_space, false)
        );
    }

    @Override
    protected final boolean isForViewType(Object data, List items, int position) {
        PaymentOptionModel item = (PaymentOptionModel) data;
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(items, "items");
        // This matches any model, so which rows end up as spacers depends on where this delegate
        // sits among the adapter's other delegates.
        return true;
    }

    @Override
    public final void onBindViewHolder(Object data, RecyclerView.ViewHolder viewHolder, List payloads) {
        PaymentOptionModel item = (PaymentOptionModel) data;
        SpaceViewHolder holder = (SpaceViewHolder) viewHolder;
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");
        ch.qos.logback.core.net.ssl.b.j(payloads, "payloads");
    }

    public final class SpaceViewHolder extends RecyclerView.ViewHolder {
        public SpaceViewHolder(View view) {
            super(view);
        }
    }

}
