/*
 * Handles a coupon removal whose result is a full CartSummary. It logs the removal with the shop
 * tracker and Segment, posts a success message, and then replaces the cart held by the view model.
 * The view model and coupon code are captured at construction, and every emission repeats the
 * whole sequence.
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
import io.reactivex.functions.Consumer;
import kotlin.Pair;

public final class CouponRemovalConsumer implements Consumer {
    public final CartViewModel viewModel;
    public final String couponCode;

    @Override
    public final void accept(Object value) {
        CartViewModel viewModel = this.viewModel;
        String couponCode = this.couponCode;
        CartSummary summary = (CartSummary) value;
        b.j(viewModel, "this$0");
        b.j(couponCode, "$couponCode");
        ShopEventTracker.trackEvent("Apply coupon", "Cart", b.u(couponCode, " | Removed"), "Cart");
        SegmentTracker tracker = SegmentTracker.INSTANCE;
        SegmentEvent event = SegmentEvent.COUPON_REMOVED;
        // The Segment event gets the cart as held before this result, because the new summary is
        // only posted at the end.
        CartSummary currentSummary = viewModel.cartLiveData.getValue();
        tracker.trackCouponRemoved(new SegmentData("Cart", event, null, null, null, null, currentSummary, null, null, null,
                null, null, null, null, null, -4100, 7));
        Context applicationContext = PfApplication.instance.getApplicationContext();
        // The message is keyed "coupon_removed"; with no application context its text is null, but
        // the pair is still posted.
        viewModel.messageLiveData.postValue(new Pair<>("coupon_removed",
                applicationContext == null ? null
                : applicationContext.getString(R.string.coupon_removed_successfully)));
        // Posted last and through postValue, so observers receive the new summary on the main
        // thread after the message has been queued.
        viewModel.cartLiveData.postValue(summary);
    }

    public CouponRemovalConsumer(CartViewModel viewModel, String couponCode) {
        this.viewModel = viewModel;
        this.couponCode = couponCode;
    }
}
