/*
 * Holds the views of the bank offers section in final fields, so callers reach them without
 * repeated lookups. The class has no bind or inflate: whoever finds the views constructs it and
 * hands every one in, and getRoot returns the outer ConstraintLayout passed first. The @NonNull
 * marks say that none of the eight references may be null, but nothing here checks them.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of the product page's bank offers section (layoutBankOffer).
 */
public final class BankOffersBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bankOfferChevron;

    @NonNull
    public final ConstraintLayout bankOfferContent;

    @NonNull
    public final RecyclerView rvBankOffer;

    @NonNull
    public final PfTextView tvCountDown;

    @NonNull
    public final PfTextView tvSaveBankOffer;

    @NonNull
    public final PfTextView tvSeeAll;

    @NonNull
    public final PfTextView tvUseCoupon;

    /**
     * Arguments are stored in the order given. Two ConstraintLayouts come first, so swapping
     * rootView and bankOfferContent at a call site compiles yet binds the wrong views.
     */
    public BankOffersBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bankOfferChevron, @NonNull ConstraintLayout bankOfferContent, @NonNull RecyclerView rvBankOffer, @NonNull PfTextView tvCountDown, @NonNull PfTextView tvSaveBankOffer, @NonNull PfTextView tvSeeAll, @NonNull PfTextView tvUseCoupon) {
        this.rootView = rootView;
        this.bankOfferChevron = bankOfferChevron;
        this.bankOfferContent = bankOfferContent;
        this.rvBankOffer = rvBankOffer;
        this.tvCountDown = tvCountDown;
        this.tvSaveBankOffer = tvSaveBankOffer;
        this.tvSeeAll = tvSeeAll;
        this.tvUseCoupon = tvUseCoupon;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
