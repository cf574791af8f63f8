/*
 * Carries the question-and-answer block's views: the ask box with its character limit and post
 * button, error and help texts, the login prompt, the answers list and the see-more link. The
 * public constructor stores the twelve child views and the root exactly as given, without lookups,
 * so callers resolve each view from the layout. getRoot returns the ConstraintLayout passed in.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of the questions and answers block (qnaSectionLayout).
 */
public final class QnaSectionBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PfTextView btnPostQuestion;

    @NonNull
    public final PfTextView charLimitText;

    /**
     * The only editable view in this binding.
     */
    @NonNull
    public final PfEditText etAskQuestion;

    @NonNull
    public final PfTextView firstOneText;

    @NonNull
    public final PfTextView postQuestionText;

    @NonNull
    public final PfTextView qnaErrorMessage;

    @NonNull
    public final PfTextView qnaNeedHelpText;

    /**
     * rvQA is stored without an adapter or layout manager; this binding sets neither, so the
     * caller must.
     */
    @NonNull
    public final RecyclerView rvQA;

    @NonNull
    public final PfTextView tvLoginText;

    @NonNull
    public final PfTextView tvQuestionReceived;

    @NonNull
    public final PfTextView tvSeeMoreAnswer;

    /**
     * Typed as plain View, so without a cast only generic View methods are reachable.
     */
    @NonNull
    public final View viewDivider;

    public QnaSectionBinding(@NonNull ConstraintLayout rootView, @NonNull PfTextView btnPostQuestion, @NonNull PfTextView charLimitText, @NonNull PfEditText etAskQuestion, @NonNull PfTextView firstOneText, @NonNull PfTextView postQuestionText, @NonNull PfTextView qnaErrorMessage, @NonNull PfTextView qnaNeedHelpText, @NonNull RecyclerView rvQA, @NonNull PfTextView tvLoginText, @NonNull PfTextView tvQuestionReceived, @NonNull PfTextView tvSeeMoreAnswer, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.btnPostQuestion = btnPostQuestion;
        this.charLimitText = charLimitText;
        this.etAskQuestion = etAskQuestion;
        this.firstOneText = firstOneText;
        this.postQuestionText = postQuestionText;
        this.qnaErrorMessage = qnaErrorMessage;
        this.qnaNeedHelpText = qnaNeedHelpText;
        this.rvQA = rvQA;
        this.tvLoginText = tvLoginText;
        this.tvQuestionReceived = tvQuestionReceived;
        this.tvSeeMoreAnswer = tvSeeMoreAnswer;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
