/*
 * Toggles the current customer's upvote on one question-and-answer item when its vote icon is
 * clicked. It changes the QuestionAnswersData object in place, then reports the new state to the
 * QnaAdapter's listener, along with the holder's binding position at that moment. This class does
 * not redraw the row itself.
 */
package com.app.pepperfry.vip.adapter;

import android.view.View;

import com.app.pepperfry.databinding.QnaItemBinding;
import com.app.pepperfry.vip.models.QNA.QuestionAnswersData;

public final class QnaVoteClickListener implements View.OnClickListener {
    public final QuestionAnswersData qnaData;
    public final QnaItemBinding binding;
    public final QnaAdapter adapter;
    public final QnaAdapter.QnaViewHolder holder;

    public QnaVoteClickListener(QuestionAnswersData qnaData, QnaItemBinding binding, QnaAdapter adapter, QnaAdapter.QnaViewHolder holder) {
        this.qnaData = qnaData;
        this.binding = binding;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        QuestionAnswersData qnaData = this.qnaData;

        QnaAdapter qnaAdapter = this.adapter;
        QnaAdapter.QnaViewHolder viewHolder = this.holder;

        // Toggles the customer's upvote, adjusts the count and notifies the listener
        Integer upvoted = qnaData.getIsUpvotedByCustomer();
        // Only a flag of 1 counts as upvoted; e.g. a count of 5 with flag 1 becomes 4 with flag 0,
        // and a null count becomes 0.
        if (upvoted != null && upvoted.intValue() == 1) {
            qnaData.setIsUpvotedByCustomer(0);
            Integer upvoteCount = qnaData.getUpvoteCount();
            if (upvoteCount != null) {
                qnaData.setUpvoteCount(upvoteCount.intValue() - 1);
            } else {
                qnaData.setUpvoteCount(0);
            }
            qnaAdapter.listener.onVoteChanged(false, qnaData, viewHolder.getBindingAdapterPosition());
        } else {

            // Any other flag, null included, becomes 1 and the count rises by one, starting from 1
            // when it was null.
            qnaData.setIsUpvotedByCustomer(1);
            Integer upvoteCount = qnaData.getUpvoteCount();
            if (upvoteCount != null) {
                qnaData.setUpvoteCount(upvoteCount.intValue() + 1);
            } else {
                qnaData.setUpvoteCount(1);
            }
            qnaAdapter.listener.onVoteChanged(true, qnaData, viewHolder.getBindingAdapterPosition());
        }
    }
}
