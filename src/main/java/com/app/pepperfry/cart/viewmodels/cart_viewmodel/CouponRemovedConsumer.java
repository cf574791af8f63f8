/*
 * Handles a coupon removal whose result is a PartialCartMainResponseModel rather than a full cart
 * summary. On a non-null result it records the removal with the shop tracker and Segment, posts
 * the success message, and hands the partial response to partialResponseLiveData. A null result
 * does nothing at all.
 */
package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import android.content.Context;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.analytics.ShopEventTracker;
import com.app.pepperfry.common.analytics.segment.SegmentData;
import com.app.pepperfry.common.analytics.segment.SegmentEvent;
import com.app.pepperfry.common.analytics.segment.SegmentTracker;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import io.reactivex.functions.Consumer;
import kotlin.Pair;

public final class CouponRemovedConsumer implements Consumer {
    public final String couponCode;
    public final CartViewModel viewModel;

    @Override
    public final void accept(Object value) {
        String couponCode = this.couponCode;
        CartViewModel viewModel = this.viewModel;
        PartialCartMainResponseModel response = (PartialCartMainResponseModel) value;
        b.j(couponCode, "$couponCode");
        b.j(viewModel, "this$0");
        // A null emission skips the tracking and the message as well as the post, so nothing
        // reaches the screen.
        if (response != null) {
            ShopEventTracker.trackEvent("Apply coupon", "Cart", b.u(couponCode, " | Removed"), "Cart");
            SegmentTracker tracker = SegmentTracker.INSTANCE;
            SegmentEvent event = SegmentEvent.COUPON_REMOVED;
            // Segment receives the cart currently held in cartLiveData, because this path never
            // replaces it.
            CartSummary currentSummary = viewModel.cartLiveData.getValue();
            tracker.trackCouponRemoved(new SegmentData("Cart", event, null, null, null, null, currentSummary, null, null,
                    null, null, null, null, null, null, -4100, 7));
            Context applicationContext = PfApplication.instance.getApplicationContext();
            viewModel.messageLiveData.postValue(new Pair<>("coupon_removed",
                    applicationContext == null ? null
                    : applicationContext.getString(R.string.coupon_removed_successfully)));
            // Posted last, after the message, and through postValue, so observers see it on the
            // main thread.
            viewModel.partialResponseLiveData.postValue(response);
        }
    }

    public CouponRemovedConsumer(String couponCode, CartViewModel viewModel) {
        this.couponCode = couponCode;
        this.viewModel = viewModel;
    }
}
