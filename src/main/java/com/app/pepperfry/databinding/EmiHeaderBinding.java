package com.app.pepperfry.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * Plain holder for the EMI header views. Unlike EmiDetailsBinding, it does not extend
 * ViewDataBinding.
 */
public final class EmiHeaderBinding {
    public final PfTextView titleView;
    public final PfTextView subtitleView;
    public final ConstraintLayout rootView;

    /**
     * The root layout comes last, after the title and subtitle.
     */
    public EmiHeaderBinding(PfTextView titleView, PfTextView subtitleView, ConstraintLayout rootView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rootView = rootView;
    }
}
