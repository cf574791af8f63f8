/*
 * Holds the bought-together set section's views: a button, a container, the set list and two
 * labels, all handed in by the caller and stored as given. getRoot returns the outer
 * ConstraintLayout, which is a different view from the inner clBuySet unless a caller passes the
 * same view for both.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of the product page's bought-together set (layoutBuySet).
 */
public final class BuySetBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PfTextView btnBuySet;

    @NonNull
    public final ConstraintLayout clBuySet;

    @NonNull
    public final RecyclerView rvBuySet;

    @NonNull
    public final PfTextView tvBuyThisSet;

    @NonNull
    public final PfTextView tvObtEmi;

    /**
     * Three of the six arguments are PfTextView and two are ConstraintLayout, so only their order
     * keeps them apart; it matches the field order.
     */
    public BuySetBinding(@NonNull ConstraintLayout rootView, @NonNull PfTextView btnBuySet, @NonNull ConstraintLayout clBuySet, @NonNull RecyclerView rvBuySet, @NonNull PfTextView tvBuyThisSet, @NonNull PfTextView tvObtEmi) {
        this.rootView = rootView;
        this.btnBuySet = btnBuySet;
        this.clBuySet = clBuySet;
        this.rvBuySet = rvBuySet;
        this.tvBuyThisSet = tvBuyThisSet;
        this.tvObtEmi = tvObtEmi;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
