/*
 * Gathers the product page's price views: MRP, offer and deal amounts, savings, coupon, EMI lines,
 * cashback, and the nested redeem-cashback panel. The constructor stores the root, twenty-one
 * child views and the nested binding it receives. It then looks up seven more views under rootView
 * with find: the coupon, saved details, bank offer, EMI text and info, the cashback divider and
 * the cashback info icon. find throws on any absent id, and the panel's own views are reached
 * through layoutRedeemCashback.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of the product page's price section (layoutPrice).
 */
public final class PriceBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgStopWatch;

    @NonNull
    public final AppCompatImageView ivBanner;

    @NonNull
    public final AppCompatImageView ivInfo;

    /**
     * This is a nested binding, not a View; the panel's root is layoutRedeemCashback.getRoot().
     */
    @NonNull
    public final RedeemCashbackBinding layoutRedeemCashback;

    @NonNull
    public final PfTextView tvCashback;

    @NonNull
    public final PfTextView tvCountDown;

    @NonNull
    public final PfTextView tvCouponCode;

    @NonNull
    public final PfTextView tvEmiBankAmount;

    @NonNull
    public final PfTextView tvMrp;

    @NonNull
    public final PfTextView tvMrpAmount;

    @NonNull
    public final PfTextView tvOfferPrice;

    @NonNull
    public final PfTextView tvOfferPriceAmount;

    @NonNull
    public final PfTextView tvTodayDeal;

    @NonNull
    public final PfTextView tvTodayDealAmount;

    @NonNull
    public final PfTextView tvYouSaved;

    @NonNull
    public final PfTextView tvYouSavedAmount;

    @NonNull
    public final PfTextView tvYouSavedAmountDetails;

    /**
     * view1, viewBottomLine, viewEmi, viewTopEmiLine and viewTopLine are kept as plain View, so
     * without a cast callers can use only generic View methods such as setVisibility.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View viewBottomLine;

    @NonNull
    public final View viewEmi;

    @NonNull
    public final View viewTopEmiLine;

    @NonNull
    public final View viewTopLine;

    /**
     * This field and the six after it are not constructor parameters; the constructor fills them
     * with find.
     */
    @NonNull
    public final PfTextView tvCoupon;

    @NonNull
    public final PfTextView tvSavedDetails;

    @NonNull
    public final PfTextView tvBankOffer;

    @NonNull
    public final PfTextView tvEmi;

    @NonNull
    public final PfTextView tvEmiInfo;

    @NonNull
    public final View dividerCashback;

    @NonNull
    public final AppCompatImageView ivCashbackInfo;

    public PriceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgStopWatch, @NonNull AppCompatImageView ivBanner, @NonNull AppCompatImageView ivInfo, @NonNull RedeemCashbackBinding layoutRedeemCashback, @NonNull PfTextView tvCashback, @NonNull PfTextView tvCountDown, @NonNull PfTextView tvCouponCode, @NonNull PfTextView tvEmiBankAmount, @NonNull PfTextView tvMrp, @NonNull PfTextView tvMrpAmount, @NonNull PfTextView tvOfferPrice, @NonNull PfTextView tvOfferPriceAmount, @NonNull PfTextView tvTodayDeal, @NonNull PfTextView tvTodayDealAmount, @NonNull PfTextView tvYouSaved, @NonNull PfTextView tvYouSavedAmount, @NonNull PfTextView tvYouSavedAmountDetails, @NonNull View view1, @NonNull View viewBottomLine, @NonNull View viewEmi, @NonNull View viewTopEmiLine, @NonNull View viewTopLine) {
        this.rootView = rootView;
        this.imgStopWatch = imgStopWatch;
        this.ivBanner = ivBanner;
        this.ivInfo = ivInfo;
        this.layoutRedeemCashback = layoutRedeemCashback;
        this.tvCashback = tvCashback;
        this.tvCountDown = tvCountDown;
        this.tvCouponCode = tvCouponCode;
        this.tvEmiBankAmount = tvEmiBankAmount;
        this.tvMrp = tvMrp;
        this.tvMrpAmount = tvMrpAmount;
        this.tvOfferPrice = tvOfferPrice;
        this.tvOfferPriceAmount = tvOfferPriceAmount;
        this.tvTodayDeal = tvTodayDeal;
        this.tvTodayDealAmount = tvTodayDealAmount;
        this.tvYouSaved = tvYouSaved;
        this.tvYouSavedAmount = tvYouSavedAmount;
        this.tvYouSavedAmountDetails = tvYouSavedAmountDetails;
        this.view1 = view1;
        this.viewBottomLine = viewBottomLine;
        this.viewEmi = viewEmi;
        this.viewTopEmiLine = viewTopEmiLine;
        this.viewTopLine = viewTopLine;
        // Each find searches the rootView argument. The first absent id stops construction with a
        // NullPointerException, so the caller receives no binding.
        this.tvCoupon = find(rootView, R.id.tvCoupon);
        this.tvSavedDetails = find(rootView, R.id.tvSavedDetails);
        this.tvBankOffer = find(rootView, R.id.tvBankOffer);
        this.tvEmi = find(rootView, R.id.tvEmi);
        this.tvEmiInfo = find(rootView, R.id.tvEmiInfo);
        // dividerCashback is typed View, so any view class with this id is accepted. A wrong class
        // at a PfTextView or image field instead fails with ClassCastException.
        this.dividerCashback = find(rootView, R.id.dividerCashback);
        this.ivCashbackInfo = find(rootView, R.id.ivCashbackInfo);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The view with this id under root; a layout without it fails here, as bind does. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // T is erased, so this cast does not check the class; a mismatch appears as
        // ClassCastException where the caller stores the result into its typed field.
        T found = (T) com.google.android.play.core.appupdate.q.u(root, id);
        if (found == null) {
            // getResourceName converts the numeric id into its resource name, so the message shows
            // which of the seven lookups failed.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }
}
