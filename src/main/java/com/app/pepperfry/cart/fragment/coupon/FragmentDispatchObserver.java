/*
 * Routes each observed value to one of five screens, chosen by the kind fixed at construction.
 * Kind 0 leaves the coupon screen once the cart response carries a coupon. Kinds 1 and 2 toggle
 * address error labels, and kind 3 shows a snackbar message. Kind 4 fills or hides the gift card
 * balance rows, and any other kind toasts an error on the order screen. The target and the value
 * are cast to the types the kind expects, so a mismatched pairing fails with a ClassCastException
 * on the first change.
 */
package com.app.pepperfry.cart.fragment.coupon;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.checkoutAddress.fragment.AddressFormFragment;
import com.app.pepperfry.checkoutAddress.fragment.CheckoutAddressFragment;
import com.app.pepperfry.checkoutAddress.fragment.AddAddressFragment;
import com.app.pepperfry.common.analytics.ShopEventTracker;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.databinding.CartCouponBinding;
import com.app.pepperfry.databinding.SignupFormBinding;
import com.app.pepperfry.giftcard.fragment.GiftCardLandingFragment;
import com.app.pepperfry.giftcard.model.GiftCardBalanceModel;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.your_orders.your_order_rd.ui.OrderRdFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Objects;

import ch.qos.logback.core.net.ssl.b;

/**
 * Observer whose kind selects the fragment it updates and how.
 */
public final class FragmentDispatchObserver implements Observer {
    /**
     * Chooses the switch branch and so fixes which Fragment subclass the target must be and what
     * type each value must have; any value other than 0 to 4 lands in the default branch.
     */
    public final int kind;
    public final Fragment target;

    public FragmentDispatchObserver(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object arg0) {
        int kind = this.kind;
        Fragment fragment = this.target;
        switch (kind) {
            case 0: {
                CouponFragment couponFragment = (CouponFragment) fragment;
                PartialCartMainResponseModel partialCartMainResponseModel = (PartialCartMainResponseModel) arg0;
                CouponListener couponListener = CouponFragment.sCallback;
                b.j(couponFragment, "this$0");
                // A null response, or one whose coupon is null, leaves the screen untouched; only
                // a present coupon sets the overlay and pops the screen.
                if ((partialCartMainResponseModel == null ? null : partialCartMainResponseModel.getCoupon()) != null) {
                    CartCouponBinding cartCouponBinding = couponFragment.binding;
                    // With a null binding this branch ends by throwing rather than touching views;
                    // `throw null` raises a NullPointerException if the call before it returns.
                    if (cartCouponBinding == null) {
                        b.w("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout = cartCouponBinding.clTransparent.clTransparentView;
                    b.i(constraintLayout, "binding.clTransparent.clTransparentView");
                    ViewExtensionsKt.setBackgroundOverlay(constraintLayout, 1);
                    // The overlay is applied first, and popping the back stack is the last step of
                    // this branch.
                    couponFragment.popBackStack();
                    return;
                }
                return;
            }
            case 1: {
                AddressFormFragment addressFormFragment = (AddressFormFragment) fragment;
                Boolean showStateError = (Boolean) arg0;
                int placeholderZero = AddressFormFragment.PLACEHOLDER_ZERO;
                b.j(addressFormFragment, "this$0");
                // The Boolean value drives the visibility of the state error label, which is
                // looked up from the fragment's cached views.
                PfTextView pfTextView = (PfTextView) addressFormFragment.getCachedView(ViewIds.tvStateError);
                b.i(showStateError, "it");
                ViewExtensionsKt.setVisibleIf(pfTextView, showStateError);
                return;
            }
            case 2: {
                AddAddressFragment checkoutAddressFragment2 = (AddAddressFragment) fragment;
                Boolean showError = (Boolean) arg0;
                AddAddressFragment.Companion companion = AddAddressFragment.Companion;
                b.j(checkoutAddressFragment2, "this$0");
                SignupFormBinding signupFormBinding = checkoutAddressFragment2.binding;
                if (signupFormBinding == null) {
                    b.w("binding");
                    throw null;
                }
                // The same kind of Boolean drives the error message label, but here it is read
                // through the signup form binding, which must be non-null.
                PfTextView pfTextView2 = signupFormBinding.tvErrorMessage;
                b.i(showError, "it");
                ViewExtensionsKt.setVisibleIf(pfTextView2, showError);
                return;
            }
            case 3: {
                CheckoutAddressFragment checkoutAddressFragment = (CheckoutAddressFragment) fragment;
                String message = (String) arg0;
                b.j(checkoutAddressFragment, "this$0");
                // The message string is passed on unchanged with the short snackbar duration.
                checkoutAddressFragment.showSnackbar(message, Snackbar.LENGTH_SHORT);
                return;
            }
            case 4: {
                GiftCardLandingFragment giftCardLandingFragment = (GiftCardLandingFragment) fragment;
                GiftCardBalanceModel giftCardBalanceModel = (GiftCardBalanceModel) arg0;
                int argIndex = GiftCardLandingFragment.argIndex;
                b.j(giftCardLandingFragment, "this$0");
                // This check sits outside the try, so a null landingHelper throws out of onChanged
                // instead of being recorded.
                Objects.requireNonNull(giftCardLandingFragment.getLandingHelper());
                // The balance check is tracked with true before any view is touched, whether the
                // model is null or not.
                ShopEventTracker.trackCardBalanceCheck(true);
                try {
                    // A null model hides the balance, expiry and note rows and writes no text into
                    // them.
                    if (giftCardBalanceModel == null) {
                        ViewExtensionsKt.hide((LinearLayout) giftCardLandingFragment.findCachedView(ViewIds.viewBalance));
                        ViewExtensionsKt.hide((LinearLayout) giftCardLandingFragment.findCachedView(ViewIds.viewExpiry));
                        ViewExtensionsKt.hide((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.tvNote));
                        return;
                    }
                    // The rows are shown first, and then the expiry, balance and note text is
                    // copied from the model.
                    ViewExtensionsKt.show2((LinearLayout) giftCardLandingFragment.findCachedView(ViewIds.viewBalance));
                    ViewExtensionsKt.show2((LinearLayout) giftCardLandingFragment.findCachedView(ViewIds.viewExpiry));
                    ViewExtensionsKt.show2((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.tvNote));
                    ((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.expriyDateValue)).setText(giftCardBalanceModel.getExpiryDate());
                    ((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.balanceValue)).setText(giftCardBalanceModel.getBalance());
                    ((PfTextView) giftCardLandingFragment.findCachedView(ViewIds.tvNote)).setText(giftCardBalanceModel.getNote());
                    return;
                } catch (Exception e) {
                    // Any Exception thrown while updating these views is recorded to Crashlytics
                    // and swallowed, so the observer stays registered and later values are still
                    // handled.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return;
                }
            }
            default: {
                OrderRdFragment orderRdFragment = (OrderRdFragment) fragment;
                Throwable error = (Throwable) arg0;
                int defaultIndex = OrderRdFragment.defaultIndex;
                b.j(orderRdFragment, "this$0");
                // A fragment that is not attached returns a null context, and then no toast is
                // shown.
                Context context = orderRdFragment.getContext();
                if (context != null) {
                    // A null message is shown as the text "null".
                    Toast.makeText(context, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }
}
