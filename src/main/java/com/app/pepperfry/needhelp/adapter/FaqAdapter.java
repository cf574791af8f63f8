/*
 * Binds FeaturedFaq entries as rows holding an HTML heading, an up or down arrow and a nested list
 * of question-and-answer pairs drawn by QnaAdapter. The whole list is hidden by reporting zero
 * rows while expanded is false. Arrow and heading clicks are handed to listener objects built from
 * the item and its holder, and each holder keeps this adapter as an IndexSelectionListener so a
 * single row can be rebound through onIndexSelected.
 */
package com.app.pepperfry.needhelp.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.adpaters.cart_adapters.ActionClickListener;
import com.app.pepperfry.cart.adpaters.cart_adapters.ClickDispatcher2;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.needhelp.contract.IndexSelectionListener;
import com.app.pepperfry.needhelp.model.FaqData;
import com.app.pepperfry.needhelp.model.FeaturedFaq;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class FaqAdapter extends RecyclerView.Adapter implements IndexSelectionListener {

    public final List<FeaturedFaq> items;
    /**
     * Not changed anywhere in this class; getItemCount reads it on every call.
     */
    public boolean expanded;

    public FaqAdapter(@NotNull final List<FeaturedFaq> items, final boolean expanded) {
        super();
        this.items = items;
        this.expanded = expanded;
    }

    @Override
    public final int getItemCount() {
        // E.g. four items with expanded false give zero rows, so nothing is bound at all.
        return this.expanded ? this.items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaqAdapter.FaqViewHolder viewHolder = (FaqAdapter.FaqViewHolder) holder;
        ch.qos.logback.core.net.ssl.b.j(viewHolder, "holder");
        FeaturedFaq item = this.items.get(position);
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        PfTextView tvHeading = (PfTextView) viewHolder.itemView.findViewById(ViewIds.tvHeading);
        ch.qos.logback.core.net.ssl.b.i(tvHeading, "tvHeading");
        ViewExtensionsKt.setHtmlTextOrHide(tvHeading, item.getSectionName());
        ((AppCompatImageView) viewHolder.itemView.findViewById(ViewIds.ivArrow)).setImageResource(item.isExpanded() ? R.drawable.ic_faq_arrow_up : R.drawable.ic_faq_arrow_down);
        ArrayList<FaqData> faqs = item.getFaqData();
        // A new QnaAdapter is built on every bind with the item's expansion flag; when faqs is
        // null the nested adapter is cleared so a recycled row does not keep the previous item's
        // answers.
        if (faqs != null) {
            RecyclerView rvQA = (RecyclerView) viewHolder.itemView.findViewById(ViewIds.rvQA);
            rvQA.setAdapter(new QnaAdapter(faqs, item.isExpanded()));
        } else {
            ((RecyclerView) viewHolder.itemView.findViewById(ViewIds.rvQA)).setAdapter(null);
        }

        ((AppCompatImageView) viewHolder.itemView.findViewById(ViewIds.ivArrow)).setOnClickListener(new ActionClickListener(item, viewHolder, 5));
        ((PfTextView) viewHolder.itemView.findViewById(ViewIds.tvHeading)).setOnClickListener(new ClickDispatcher2(item, viewHolder, 3));
    }

    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        View itemView = ViewExtensionsKt.inflateView(parent, R.layout.item_faq, false);
        return new FaqAdapter.FaqViewHolder(itemView, (IndexSelectionListener) this);
    }

    @Override
    public final void onIndexSelected(int index) {
        // Rebinding re-reads isExpanded, so the arrow icon and nested list reflect the item's
        // current state.
        this.notifyItemChanged(index);
    }

    public static final class FaqViewHolder extends RecyclerView.ViewHolder {

        /**
         * Matches the default view type 0, since getItemViewType is not overridden.
         */
        public static final int VIEW_TYPE = 0;

        @NotNull
        public final IndexSelectionListener clickListener;

        public FaqViewHolder(@NotNull View itemView, @NotNull IndexSelectionListener click) {
            super(itemView);
            ch.qos.logback.core.net.ssl.b.j(click, "click");
            this.clickListener = click;
        }
    }
}
