/*
 * Reacts to coupon results on the cart screen. When the response carries a coupon, it refreshes
 * the cart items, fills the coupon overlay with the code, a success message and an approval icon,
 * and wires the overlay's close and details buttons. It then shows the summary, publishes the
 * response on the view model's partial-response LiveData, and posts a runnable holding the
 * fragment and response to run 3000 ms later on the main thread. Every result call ends by
 * clearing the fragment's isInitPosted flag, whether or not a coupon came back. Clearing a coupon
 * leads instead to the fragment's login sheet.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.coupon.CouponListener;
import com.app.pepperfry.common.listener.CallbackResultReceiver;
import com.app.pepperfry.common.util.FontCache;
import com.app.pepperfry.common.util.ImageLoadUtils;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.data.observables.CouponInfo;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.databinding.FragmentCartBinding;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModel;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.Objects;

public final class CouponCallback implements CouponListener {
    /**
     * Fragment whose binding, view model, cart data and flags both callbacks read and write; it is
     * set once in the constructor.
     */
    public final CartFragment fragment;

    @Override
    public final void onCouponResult(PartialCartMainResponseModel cartResponse) {
        // Nothing on screen changes unless both the response and its coupon are non-null; a
        // response without a coupon only resets isInitPosted at the end.
        if ((cartResponse == null ? null : cartResponse.getCoupon()) != null) {
            CartSummary summaryData = this.fragment.cartData;
            // Cart items are merged only when the fragment already holds summary data; the overlay
            // below is still filled when it does not.
            if (summaryData != null) {
                CartViewModel cartViewModel = this.fragment.getCartViewModel();
                // The merge gets both the new partial response and the summary the fragment
                // already holds.
                cartViewModel.updateCartItems(cartResponse, summaryData);
            }
            final CartFragment fragment = this.fragment;
            FragmentCartBinding fragmentCartBinding = fragment.binding;
            // This check repeats before each binding read; with a null binding the method never
            // reaches the views and ends in a throw.
            if (fragmentCartBinding == null) {
                ch.qos.logback.core.net.ssl.b.w("binding");
                throw null;
            }
            TextView textView = fragmentCartBinding.couponOverlay.tvCouponApplied;
            com.fueled.snippety.core.b richTextBuilder = new com.fueled.snippety.core.b();
            // The code defaults to an empty string, so a coupon without a code still yields a
            // label of just the success text.
            String code = "";
            if (cartResponse != null) {
                CouponInfo coupon = cartResponse.getCoupon();
                if (coupon != null) {
                    code = coupon.getCode();
                    if (code == null) {
                        code = "";
                    }
                }
            }
            com.fueled.snippety.core.a_2 spanStyle = new com.fueled.snippety.core.a_2();
            // Code and message get different FontCache typefaces (indexes 9 and 8) and are joined
            // by one space, so a code SAVE10 reads as SAVE10 followed by the applied_successfully
            // text.
            spanStyle.g(FontCache.loadTypeface(fragment.getContext(), 9));
            richTextBuilder.b(code, spanStyle);
            richTextBuilder.a.append(" ");
            Context context = fragment.getContext();
            // Falls back to an empty message when the fragment has no context, as happens once it
            // is detached.
            String string = (context == null || (string = context.getString(R.string.applied_successfully)) == null) ? "" : string;
            com.fueled.snippety.core.a_2 spanStyle2 = new com.fueled.snippety.core.a_2();
            spanStyle2.g(FontCache.loadTypeface(fragment.getContext(), 8));
            richTextBuilder.b(string, spanStyle2);
            // The builder's final result replaces whatever label tvCouponApplied showed before.
            textView.setText(richTextBuilder.c());
            FragmentCartBinding fragmentCartBinding2 = fragment.binding;
            if (fragmentCartBinding2 == null) {
                ch.qos.logback.core.net.ssl.b.w("binding");
                throw null;
            }
            ImageLoadUtils.loadResourceImage(R.drawable.ic_approval, fragmentCartBinding2.couponOverlay.ivApproval);
            FragmentCartBinding fragmentCartBinding3 = fragment.binding;
            if (fragmentCartBinding3 == null) {
                ch.qos.logback.core.net.ssl.b.w("binding");
                throw null;
            }
            PfTextView tvSavedMessage = fragmentCartBinding3.couponOverlay.tvSavedMessage;
            ch.qos.logback.core.net.ssl.b.i(tvSavedMessage, "binding.couponOverlay.tvSavedMessage");
            String couponMessage = "";
            if (cartResponse != null) {
                CouponInfo coupon2 = cartResponse.getCoupon();
                // The message stays empty when the coupon object is missing and becomes empty when
                // getMessage returns null.
                if (coupon2 != null && (couponMessage = coupon2.getMessage()) == null) {
                    couponMessage = "";
                }
            }
            ViewExtensionsKt.setTextOrHide(tvSavedMessage, couponMessage);
            FragmentCartBinding fragmentCartBinding4 = fragment.binding;
            if (fragmentCartBinding4 == null) {
                ch.qos.logback.core.net.ssl.b.w("binding");
                throw null;
            }
            // Close runs IndexedClickListener kind 0, which calls setSummaryVisible(false, ...)
            // with this same response and undoes the setSummaryVisible(true, ...) below.
            fragmentCartBinding4.couponOverlay.btnClose.setOnClickListener(new IndexedClickListener(fragment, (Object) cartResponse, 0));
            FragmentCartBinding fragmentCartBinding5 = fragment.binding;
            if (fragmentCartBinding5 == null) {
                ch.qos.logback.core.net.ssl.b.w("binding");
                throw null;
            }
            fragmentCartBinding5.couponOverlay.btnDetails.setOnClickListener(new CartClickListener(fragment, cartResponse, 0));
            fragment.setSummaryVisible(true, cartResponse);
            if (cartResponse != null) {
                CartViewModel cartViewModel2 = fragment.getCartViewModel();
                // setValue on the LiveData requires the main thread, so this callback must be
                // delivered there.
                Objects.requireNonNull(cartViewModel2);
                cartViewModel2.partialResponseLiveData.setValue(cartResponse);
            }
            // The 3000 ms delay matches the span CouponTimer waits before hiding the pincode
            // message.
            new Handler(Looper.getMainLooper()).postDelayed(new ai.welraro.android.wrapper.sdk.PairDispatchRunnable(fragment, (Object) cartResponse, 1), 3000);
        }
        // Reset on every path, including responses without a coupon.
        this.fragment.isInitPosted = false;
    }

    /**
     * Builds a main-looper CallbackResultReceiver that reports back to the fragment, plus a bundle
     * of checkout extras, then opens the fragment's login sheet.
     */
    @Override
    public final void onCouponCleared() {
        CartFragment cartFragment = this.fragment;
        CartFragment.Factory factory = CartFragment.FACTORY;
        Objects.requireNonNull(cartFragment);
        CallbackResultReceiver callbackResultReceiver = new CallbackResultReceiver(new Handler(Looper.getMainLooper()));
        callbackResultReceiver.callback = cartFragment;
        Bundle bundle = new Bundle();
        // The bundle copies the fragment's buy_now flag, marks the checkout flow, names
        // checkout_address_list as caller and holds the receiver.
        bundle.putBoolean("buy_now", cartFragment.buyNow);
        bundle.putBoolean("is_checkout_flow", true);
        bundle.putString("caller_screen_tag", "checkout_address_list");
        bundle.putParcelable("result_receiver", callbackResultReceiver);
        cartFragment.showLoginSheet();
    }

    public CouponCallback(CartFragment cartFragment) {
        this.fragment = cartFragment;
    }
}
