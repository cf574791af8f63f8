/*
 * Renders section header rows. It claims a PaymentOptionModel when KBaseExtensions.hasText accepts
 * its sectionTitle, inflates the section title layout and writes that title into tvSectionTitle on
 * each bind.
 */
package com.app.pepperfry.checkoutNew.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.checkoutNew.model.PaymentOptionModel;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public final class SectionTitleDelegate extends AbsListItemAdapterDelegate {

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");

        return new SectionTitleViewHolder(
                ViewExtensionsKt.inflateView(parent, R.layout.item_payment_option_section_title, false)
        );
    }

    @Override
    protected final boolean isForViewType(Object data, List items, int position) {
        // The cast means every item offered to this delegate must be a PaymentOptionModel, or a
        // ClassCastException follows.
        PaymentOptionModel item = (PaymentOptionModel) data;
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(items, "items");
        // Only sectionTitle decides the match. Label, layout type and enabled state play no part
        // here.
        return KBaseExtensions.hasText(item.sectionTitle);
    }

    @Override
    public final void onBindViewHolder(Object data, RecyclerView.ViewHolder viewHolder, List payloads) {
        PaymentOptionModel item = (PaymentOptionModel) data;
        SectionTitleViewHolder holder = (SectionTitleViewHolder) viewHolder;
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");
        ch.qos.logback.core.net.ssl.b.j(payloads, "payloads");

        ((PfTextView) holder.itemView.findViewById(ViewIds.tvSectionTitle)).setText(item.sectionTitle);
    }

    /**
     * As an inner class, each holder keeps a reference to this delegate. It caches no views, so
     * binding looks up tvSectionTitle each time.
     */
    public final class SectionTitleViewHolder extends RecyclerView.ViewHolder {
        public SectionTitleViewHolder(View view) {
            super(view);
        }
    }

}
