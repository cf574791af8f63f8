/*
 * Shows FAQ entries as rows with an HTML question, a plus or minus icon and an answer card that
 * appears only while the entry is expanded. Each view holder carries the adapter itself as its
 * IndexSelectionListener, and onIndexSelected re-binds one row so its icon and card follow the
 * entry's current expanded flag. The visible flag can report an empty list without touching items.
 */
package com.app.pepperfry.needhelp.adapter;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.adpaters.coupon.DispatchClickListener;
import com.app.pepperfry.cart.fragment.cart_fragments.SwitchClickListener;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.needhelp.contract.IndexSelectionListener;
import com.app.pepperfry.needhelp.model.FaqData;

import java.util.List;

public final class QnaAdapter extends RecyclerView.Adapter<QnaAdapter.QnaViewHolder> implements IndexSelectionListener {
    public final List<FaqData> items;
    /**
     * When false, getItemCount reports 0, so no rows are laid out even if items is non-empty; the
     * flag is read on each count, not only at construction.
     */
    public boolean visible;

    public static final class QnaViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultViewType = 0;

        public final IndexSelectionListener clickListener;

        public QnaViewHolder(View view, IndexSelectionListener indexSelectionListener) {
            super(view);
            this.clickListener = indexSelectionListener;
        }
    }

    public QnaAdapter(List<FaqData> items, boolean visible) {
        this.items = items;
        this.visible = visible;
    }

    @Override
    public final int getItemCount() {
        return this.visible ? this.items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(QnaViewHolder qnaViewHolder, int position) {
        // The icon and answer card are both set from isExpanded on every bind, so a recycled row
        // never keeps another entry's expanded state; the icon and question then get listeners
        // holding this entry and holder.
        FaqData faqData = this.items.get(position);
        View view = qnaViewHolder.itemView;
        PfTextView questionView = (PfTextView) view.findViewById(ViewIds.tvQue);
        ViewExtensionsKt.setHtmlText(questionView, faqData.getQuestion());
        ((AppCompatImageView) view.findViewById(ViewIds.ivPlus))
                .setImageResource(faqData.isExpanded() ? R.drawable.ic_qna_minus : R.drawable.ic_qna_plus);
        ViewExtensionsKt.setVisibleIf((CardView) view.findViewById(ViewIds.ansCard), faqData.isExpanded());
        PfTextView answerView = (PfTextView) view.findViewById(ViewIds.tvAns);
        ViewExtensionsKt.setHtmlText(answerView, faqData.getAnswer());
        // Lets links inside the answer text be tapped
        ((PfTextView) view.findViewById(ViewIds.tvAns)).setMovementMethod(LinkMovementMethod.getInstance());
        ((AppCompatImageView) view.findViewById(ViewIds.ivPlus))
                .setOnClickListener(new DispatchClickListener(faqData, qnaViewHolder, 3));
        ((PfTextView) view.findViewById(ViewIds.tvQue)).setOnClickListener(new SwitchClickListener(faqData, qnaViewHolder, 7));
    }

    @Override
    public final QnaViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses item_qna whatever the viewType, and the adapter is handed in as the
        // holder's listener.
        return new QnaViewHolder(ViewExtensionsKt.inflateView(viewGroup, R.layout.item_qna, false), this);
    }

    @Override
    public final void onIndexSelected(int i) {
        // notifyItemChanged makes RecyclerView call onBindViewHolder again for row i, which
        // re-reads that entry's expanded flag.
        notifyItemChanged(i);
    }
}
