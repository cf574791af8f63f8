/*
 * Holds the product page's expert-advice section. This includes a heading with an image, a
 * talk-to-expert row, and buying-guide and nearest-studio entries. The caller finds every view and
 * passes it in. Several rows are containers paired with a separate text, so the row and its label
 * are distinct fields.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of the product page's expert advice section (layoutExpertAdvice).
 */
public final class ExpertAdviceBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The section container and the inner advice container are both kept, so the whole section or
     * only its inner block can be shown or hidden.
     */
    @NonNull
    public final ConstraintLayout clNeedExpertAdvice;

    @NonNull
    public final ConstraintLayout clNeedExpertAdviceSection;

    @NonNull
    public final AppCompatImageView imgExpertAdvice;

    @NonNull
    public final AppCompatImageView ivTalkToExpert;

    /**
     * The talk-to-expert row holds ivTalkToExpert and tvTalkToExpert. A click or visibility change
     * on the row covers both.
     */
    @NonNull
    public final LinearLayoutCompat llTalkToExpert;

    /**
     * Despite its tv prefix, this field is a row container. Its label is tvBuyingGuideText.
     */
    @NonNull
    public final LinearLayoutCompat tvBuyingGuide;

    @NonNull
    public final PfTextView tvBuyingGuideText;

    /**
     * Like tvBuyingGuide, this is a row container. Its text is tvNearestStudioText.
     */
    @NonNull
    public final LinearLayoutCompat tvNearestStudio;

    @NonNull
    public final PfTextView tvNearestStudioText;

    @NonNull
    public final PfTextView tvNeedExpertAdvice;

    @NonNull
    public final PfTextView tvTalkToExpert;

    /**
     * Stores all twelve arguments as passed, with no lookups or checks.
     */
    public ExpertAdviceBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clNeedExpertAdvice, @NonNull ConstraintLayout clNeedExpertAdviceSection, @NonNull AppCompatImageView imgExpertAdvice, @NonNull AppCompatImageView ivTalkToExpert, @NonNull LinearLayoutCompat llTalkToExpert, @NonNull LinearLayoutCompat tvBuyingGuide, @NonNull PfTextView tvBuyingGuideText, @NonNull LinearLayoutCompat tvNearestStudio, @NonNull PfTextView tvNearestStudioText, @NonNull PfTextView tvNeedExpertAdvice, @NonNull PfTextView tvTalkToExpert) {
        this.rootView = rootView;
        this.clNeedExpertAdvice = clNeedExpertAdvice;
        this.clNeedExpertAdviceSection = clNeedExpertAdviceSection;
        this.imgExpertAdvice = imgExpertAdvice;
        this.ivTalkToExpert = ivTalkToExpert;
        this.llTalkToExpert = llTalkToExpert;
        this.tvBuyingGuide = tvBuyingGuide;
        this.tvBuyingGuideText = tvBuyingGuideText;
        this.tvNearestStudio = tvNearestStudio;
        this.tvNearestStudioText = tvNearestStudioText;
        this.tvNeedExpertAdvice = tvNeedExpertAdvice;
        this.tvTalkToExpert = tvTalkToExpert;
    }

    /**
     * Returns rootView, the top container passed in.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
