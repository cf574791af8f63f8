package com.app.pepperfry.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.home.widgets.RatioImageView;

/**
 * View binding of layout brand_highligts_item: the root (whose constraints the highlights list rebuilds for an
 * image's ratio) and the brand's image. The last argument, the defaults' mask, changes nothing.
 */
public final class BrandHighlightItemBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout constraintLayout;
    public final RatioImageView ivBrandImage;

    public BrandHighlightItemBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout,
                                     RatioImageView ivBrandImage, int mask) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.ivBrandImage = ivBrandImage;
    }

    public View getRoot() {
        return rootView;
    }
}
