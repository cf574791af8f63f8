/*
 * Holds the redeemable-cashback panel nested in the price section: two content containers clCase1
 * and clCase2, the cashback image, and the amount, congratulations and result texts. The
 * constructor stores each view as passed, and getRoot returns the root.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of the price section's redeemable cashback panel (layoutRedeemCashback).
 */
public final class RedeemCashbackBinding {
    @NonNull
    public final ConstraintLayout clCase1;

    @NonNull
    public final ConstraintLayout clCase2;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivRedeemCashback;

    @NonNull
    public final PfTextView tvAmount;

    @NonNull
    public final PfTextView tvAmountCongratulations;

    @NonNull
    public final PfTextView tvResult;

    /**
     * rootView is the third argument, after clCase1 and clCase2, so positional calls must keep
     * that order.
     */
    public RedeemCashbackBinding(@NonNull ConstraintLayout clCase1, @NonNull ConstraintLayout clCase2, @NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivRedeemCashback, @NonNull PfTextView tvAmount, @NonNull PfTextView tvAmountCongratulations, @NonNull PfTextView tvResult) {
        this.clCase1 = clCase1;
        this.clCase2 = clCase2;
        this.rootView = rootView;
        this.ivRedeemCashback = ivRedeemCashback;
        this.tvAmount = tvAmount;
        this.tvAmountCongratulations = tvAmountCongratulations;
        this.tvResult = tvResult;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
