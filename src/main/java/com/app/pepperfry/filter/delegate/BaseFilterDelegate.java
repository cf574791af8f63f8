/*
 * Shared frame for each collapsible filter section: a header layout whose content frame hosts the
 * subclass's body layout from getLayoutRes. Binding draws the header from the model (label,
 * applied marker, arrow, body visibility), wires the header tap, and then passes the same holder
 * to bindContent so the subclass fills the body. Both entry points are final, so subclasses change
 * only the body layout and how it is bound.
 */
package com.app.pepperfry.filter.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.checkoutNew.orderstatus.adapter.OrderClickListener;
import com.app.pepperfry.clip.models.FilterMainModel;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.filter.adapter.FilterAdapter;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.List;

public abstract class BaseFilterDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    public final FilterAdapter.FilterInteraction interaction;

    public BaseFilterDelegate(FilterAdapter.FilterInteraction interaction) {
        super();
        ch.qos.logback.core.net.ssl.b.j(interaction, "interaction");
        this.interaction = interaction;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        // Both layouts are inflated once per holder and later binds only update them, so
        // getLayoutRes must give one fixed layout per delegate.
        View view = ViewExtensionsKt.inflateView(parent, R.layout.item_filter_header, false);
        ((FrameLayout) view.findViewById(ViewIds.layoutContent))
                .addView(ViewExtensionsKt.inflateView(parent, getLayoutRes(), false));
        return new HeaderViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(Object data, RecyclerView.ViewHolder holder, List payloads) {
        FilterMainModel item = (FilterMainModel) data;
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(headerHolder, "holder");
        ch.qos.logback.core.net.ssl.b.j(payloads, "payloads");
        View itemView = headerHolder.itemView;
        ((PfTextView) itemView.findViewById(ViewIds.tvHeader)).setText(item.getLabel());
        ViewExtensionsKt.setVisibleIf(itemView.findViewById(ViewIds.vFilterApplyHover), item.isSelected);
        ((AppCompatImageView) itemView.findViewById(ViewIds.ivArrow)).setRotation(item.isExpand ? 180.0F : 0.0F);
        ViewExtensionsKt.setVisibleIf((FrameLayout) itemView.findViewById(ViewIds.layoutContent),
                item.isExpand);
        ((ConstraintLayout) itemView.findViewById(ViewIds.header))
                .setOnClickListener(new OrderClickListener(item, this, 1));
        // Called last, after the header is set, and on every bind, so a subclass must reset any
        // body views a recycled holder still carries.
        bindContent(item, headerHolder);
    }

    public abstract int getLayoutRes();

    public abstract void bindContent(FilterMainModel item, HeaderViewHolder holder);

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }
}
