/*
 * Holds the category path's views: a FrameLayout root, the inner flBreadCrumbs frame, the crumb
 * list and an overlay View named transluenceView. The caller supplies all four to the constructor,
 * and getRoot returns the first frame.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the product page's category path (layoutBreadCrumbs).
 */
public final class BreadCrumbsBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flBreadCrumbs;

    @NonNull
    public final RecyclerView rvBreadScrumItems;

    @NonNull
    public final View transluenceView;

    /**
     * rootView and flBreadCrumbs share a type, so their order at a call site is not checked.
     */
    public BreadCrumbsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBreadCrumbs, @NonNull RecyclerView rvBreadScrumItems, @NonNull View transluenceView) {
        this.rootView = rootView;
        this.flBreadCrumbs = flBreadCrumbs;
        this.rvBreadScrumItems = rvBreadScrumItems;
        this.transluenceView = transluenceView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
