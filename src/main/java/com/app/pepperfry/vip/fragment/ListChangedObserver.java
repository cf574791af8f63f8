/*
 * On a TRUE value, binds the fragment's question-answer adapter to the Q&A RecyclerView and
 * submits qnaItems, capped at the first three. Nothing happens unless qnaItems is non-empty and
 * larger than the stored position, so the position acts as a minimum list size.
 */
package com.app.pepperfry.vip.fragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;
import java.util.Objects;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.databinding.ReviewQaBinding;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;

public final class ListChangedObserver implements Observer {
    public final VipProductFragment fragment;
    public final Integer position;

    @Override
    public final void onChanged(Object value) {
        VipProductFragment owner = fragment;
        Integer pos = position;
        Boolean isEmpty = (Boolean) value;
        b.j(owner, "this$0");
        // Example: position 2 needs at least 3 items, so with 2 items nothing is bound. A null or
        // FALSE value also skips the whole block.
        if (isEmpty != null && b.f(isEmpty, Boolean.TRUE) && KBaseExtensions.isNotNullOrEmpty(owner.qnaItems) && owner.qnaItems.size() > pos.intValue()) {
            ReviewQaBinding reviewBinding = owner.customerReviewBinding;
            if (reviewBinding == null) {
                b.w("customerReviewBinding");
                throw null;
            }
            reviewBinding.qnaSectionLayout.rvQA.setAdapter(owner.getQuestionAnswerAdapter());
            // Show at most three items
            if (owner.qnaItems.size() >= 3) {
                ListAdapter recentlyViewedAdapter = owner.getQuestionAnswerAdapter();
                // With 7 items, take returns items 0 to 2. With exactly 3 it returns all three,
                // the same as the path below.
                List firstItems = kotlin.collections.CollectionsKt.take(owner.qnaItems, 3);
                Objects.requireNonNull(recentlyViewedAdapter);
                recentlyViewedAdapter.submitList(firstItems);
                return;
            }
            // Lists of one or two items are submitted as they are.
            owner.getQuestionAnswerAdapter().submitList(owner.qnaItems);
        }
    }

    public ListChangedObserver(VipProductFragment vipProductFragment, Integer num) {
        this.fragment = vipProductFragment;
        this.position = num;
    }
}
