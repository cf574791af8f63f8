/*
 * Displays question-and-answer entries, each with the asker's name, a formatted question and
 * answer, an upvote count and an up or down vote icon. Lists arrive through submitQnaList and are
 * diffed by question id through QnaDiffCallback. Each bind attaches a new QnaVoteClickListener to
 * the vote icon. That listener changes the bound QuestionAnswersData and reports through the
 * UpOrDownVoteListener given at construction. The Context saved in onCreateViewHolder is what
 * onBindViewHolder uses for its format strings.
 */
package com.app.pepperfry.vip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.QnaItemBinding;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.vip.models.QNA.QuestionAnswersData;

import java.util.List;
import android.view.LayoutInflater;

public final class QnaAdapter extends ListAdapter<QuestionAnswersData, QnaAdapter.QnaViewHolder> {
    /**
     * Receives vote toggles from QnaVoteClickListener, which reaches it through its adapter
     * reference.
     */
    public final UpOrDownVoteListener listener;
    /**
     * Set from the parent on every onCreateViewHolder call; onBindViewHolder needs it for the
     * question and answer format strings.
     */
    public Context context;

    public QnaAdapter(UpOrDownVoteListener upOrDownVoteListener) {
        super(new QnaDiffCallback());
        this.listener = upOrDownVoteListener;
    }

    @NonNull
    @Override
    public QnaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        this.context = context;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_vip_single_item_qna, parent, false);
        // Bind the item views by id; the id of the first missing view is reported
        int missingId = R.id.imgUpOrDownVote;
        AppCompatImageView imgUpOrDownVote = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(view,
                R.id.imgUpOrDownVote);
        if (imgUpOrDownVote != null) {
            missingId = R.id.tvAnswer;
            PfTextView tvAnswer = (PfTextView) com.google.android.play.core.appupdate.q.u(view, R.id.tvAnswer);
            if (tvAnswer != null) {
                missingId = R.id.tvHelpful;
                // tvHelpful and viewBottomLine are only checked for presence; neither is passed
                // into QnaItemBinding.
                if ((PfTextView) com.google.android.play.core.appupdate.q.u(view, R.id.tvHelpful) != null) {
                    missingId = R.id.tvLikeCount;
                    PfTextView tvLikeCount = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                            R.id.tvLikeCount);
                    if (tvLikeCount != null) {
                        missingId = R.id.tvQuestion;
                        PfTextView tvQuestion = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                                R.id.tvQuestion);
                        if (tvQuestion != null) {
                            missingId = R.id.tvUserName;
                            PfTextView tvUserName = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                                    R.id.tvUserName);
                            if (tvUserName != null) {
                                missingId = R.id.viewBottomLine;
                                if (com.google.android.play.core.appupdate.q.u(view, R.id.viewBottomLine) != null) {
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    return new QnaViewHolder(new QnaItemBinding(layout, imgUpOrDownVote, tvAnswer,
                                            tvLikeCount, tvQuestion, tvUserName));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, with missingId naming that view; e.g. if every view
        // up to tvLikeCount is found but tvQuestion is not, the message carries the resource name
        // of tvQuestion.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull QnaViewHolder holder, int position) {
        QuestionAnswersData qna = getItem(position);

        QnaItemBinding binding = holder.binding;

        ViewExtensionsKt.setTextOrHide(binding.tvUserName, qna.getCustomerName());
        // The question and answer go through their format strings first, so setTextOrHide receives
        // the formatted text, not the raw value.
        ViewExtensionsKt.setTextOrHide(binding.tvQuestion, context.getString(R.string.vip_qna_question_format, qna.getQuestion()));
        ViewExtensionsKt.setTextOrHide(binding.tvAnswer, context.getString(R.string.vip_qna_answer_format, qna.getAnswer()));
        // The count text is passed only when isPositive accepts the count; otherwise setTextOrHide
        // gets null. The null check on the re-read value keeps toString from being called on null.
        if (KBaseExtensions.isPositive(qna.getUpvoteCount())) {
            Integer upvoteCount = qna.getUpvoteCount();
            ViewExtensionsKt.setTextOrHide(binding.tvLikeCount, upvoteCount != null ? upvoteCount.toString() : null);
        } else {
            ViewExtensionsKt.setTextOrHide(binding.tvLikeCount, null);
        }

        Integer upvoted = qna.getIsUpvotedByCustomer();
        // Only a flag of exactly 1 counts as upvoted; null, 0 or any other number shows the
        // down-vote icon.
        if (upvoted != null && upvoted.intValue() == 1) {
            ViewExtensionsKt.setImageResourceCompat(binding.imgUpOrDownVote, R.drawable.ic_icon_up_vote);
        } else {
            ViewExtensionsKt.setImageResourceCompat(binding.imgUpOrDownVote, R.drawable.ic_icon_down_vote);
        }

        // A new listener is set on every bind and replaces the one left from the holder's previous
        // item, so a click acts on the item bound most recently.
        binding.imgUpOrDownVote.setOnClickListener(new QnaVoteClickListener(qna, binding, this, holder));
    }

    /**
     * Items match when their question ids pass b.f; contents are checked by passing the whole
     * models to the same call.
     */
    public static final class QnaDiffCallback extends DiffUtil.ItemCallback<QuestionAnswersData> {
        @Override
        public boolean areItemsTheSame(@NonNull QuestionAnswersData oldItem, @NonNull QuestionAnswersData newItem) {
            return ch.qos.logback.core.net.ssl.b.f(oldItem.getQuestionId(), newItem.getQuestionId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull QuestionAnswersData oldItem, @NonNull QuestionAnswersData newItem) {
            return ch.qos.logback.core.net.ssl.b.f(oldItem, newItem);
        }
    }

    public final class QnaViewHolder extends RecyclerView.ViewHolder {
        public final QnaItemBinding binding;

        public QnaViewHolder(QnaItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Hands the list straight to submitList, which works out the diff in the background before the
     * rows update.
     */
    public final void submitQnaList(List<QuestionAnswersData> qnaList) {
        submitList(qnaList);
    }

    /**
     * voted is true after an upvote and false after one is removed. position is the holder's
     * binding position at click time, which can be RecyclerView.NO_POSITION (-1).
     */
    public interface UpOrDownVoteListener {
        void onVoteChanged(Boolean voted, QuestionAnswersData questionAnswersData, Integer position);
    }
}
