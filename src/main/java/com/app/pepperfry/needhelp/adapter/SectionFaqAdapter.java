/*
 * Draws FAQ sections, each a title, an optional plus or minus icon and a nested FaqAdapter list of
 * that section's FeaturedFaq entries. A section's own expansion flag is passed down to its
 * FaqAdapter, whose zero row count when collapsed is what hides the section's entries. The icon
 * and title get click listeners only when the section shows an icon, and holders keep this adapter
 * as an IndexSelectionListener so one section can be rebound through onIndexSelected.
 */
package com.app.pepperfry.needhelp.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.adpaters.cart_adapters.SelectClickListener;
import com.app.pepperfry.cart.fragment.cart_fragments.IndexedClickListener;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.needhelp.contract.IndexSelectionListener;
import com.app.pepperfry.needhelp.model.FaqSectionModel;
import com.app.pepperfry.needhelp.model.FeaturedFaq;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class SectionFaqAdapter extends RecyclerView.Adapter implements IndexSelectionListener {

    public final List<FaqSectionModel> sections;
    public boolean expanded;

    /**
     * The caller's list is kept by reference, not copied, and expanded starts true so every
     * section is counted.
     */
    public SectionFaqAdapter(@NotNull List faqsData) {
        super();
        ch.qos.logback.core.net.ssl.b.j(faqsData, "faqsData");
        this.sections = faqsData;
        this.expanded = true;
    }

    @Override
    public final int getItemCount() {
        // With expanded false the whole adapter reports zero sections.
        return this.expanded ? this.sections.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionFaqAdapter.SectionFaqViewHolder viewHolder = (SectionFaqAdapter.SectionFaqViewHolder) holder;
        ch.qos.logback.core.net.ssl.b.j(viewHolder, "holder");
        FaqSectionModel item = this.sections.get(position);
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        View itemView = viewHolder.itemView;
        PfTextView tvFAQTitle = (PfTextView) itemView.findViewById(ViewIds.tvFAQTitle);
        ch.qos.logback.core.net.ssl.b.i(tvFAQTitle, "tvFAQTitle");
        ViewExtensionsKt.setHtmlTextOrHide(tvFAQTitle,item.getTitle());
        List<FeaturedFaq> faqs = item.getItems();
        if (faqs != null) {
            RecyclerView rvItemFAQ = (RecyclerView) itemView.findViewById(ViewIds.rvItemFAQ);
            // E.g. a section with three entries and isExpanded false gets a FaqAdapter reporting
            // zero rows; once expanded and rebound, all three appear. A null list clears the
            // nested adapter so a recycled row shows no stale entries.
            rvItemFAQ.setAdapter(new FaqAdapter(faqs, item.isExpanded()));
        } else {
            ((RecyclerView) itemView.findViewById(ViewIds.rvItemFAQ)).setAdapter(null);
        }

        AppCompatImageView ivPlus = (AppCompatImageView) itemView.findViewById(ViewIds.ivPlus);
        ViewExtensionsKt.setVisibleIf(ivPlus, item.getShowIcon());
        // Plus marks a collapsed section and minus an expanded one.
        if (item.getShowIcon()) {
            ((AppCompatImageView) itemView.findViewById(ViewIds.ivPlus)).setImageResource(!item.isExpanded() ? R.drawable.ic_qna_plus_black : R.drawable.ic_qna_minus_black);
            ((AppCompatImageView) itemView.findViewById(ViewIds.ivPlus)).setOnClickListener(new SelectClickListener(item, viewHolder, 3));
            ((PfTextView) itemView.findViewById(ViewIds.tvFAQTitle)).setOnClickListener(new IndexedClickListener(item, viewHolder, 3));
        } else {
            // Clearing both listeners keeps a recycled row from firing clicks for the section it
            // showed before.
            ivPlus.setOnClickListener(null);
            tvFAQTitle.setOnClickListener(null);
        }

    }

    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        View itemView = ViewExtensionsKt.inflateView(parent, R.layout.item_section_faq, false);
        return new SectionFaqAdapter.SectionFaqViewHolder(itemView, (IndexSelectionListener) this);
    }

    @Override
    public final void onIndexSelected(int index) {

        // Rebinding re-reads isExpanded, so the icon and nested list follow the section's current
        // state.
        this.notifyItemChanged(index);
    }

    public static final class SectionFaqViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        @NotNull
        public final IndexSelectionListener clickListener;

        public SectionFaqViewHolder(@NotNull View itemView, @NotNull IndexSelectionListener click) {
            super(itemView);
            ch.qos.logback.core.net.ssl.b.j(click, "click");
            this.clickListener = click;
        }
    }
}
