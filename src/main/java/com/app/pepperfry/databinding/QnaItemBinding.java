/*
 * Holds one question-and-answer row's views: the question, answer, user name, like count and the
 * up-or-down vote image, with root as the row's ConstraintLayout. The constructor only stores what
 * it is given and does no lookup or null check, so callers must supply each view.
 */
package com.app.pepperfry.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.common.view.widgets.PfTextView;

/** The views of one question-and-answer row (layout layout_vip_single_item_qna), looked up by its adapter. */
public final class QnaItemBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgUpOrDownVote;
    public final PfTextView tvAnswer;
    public final PfTextView tvLikeCount;
    public final PfTextView tvQuestion;
    public final PfTextView tvUserName;

    public QnaItemBinding(ConstraintLayout root, AppCompatImageView imgUpOrDownVote, PfTextView tvAnswer,
            PfTextView tvLikeCount, PfTextView tvQuestion, PfTextView tvUserName) {
        this.root = root;
        this.imgUpOrDownVote = imgUpOrDownVote;
        this.tvAnswer = tvAnswer;
        this.tvLikeCount = tvLikeCount;
        this.tvQuestion = tvQuestion;
        this.tvUserName = tvUserName;
    }
}
