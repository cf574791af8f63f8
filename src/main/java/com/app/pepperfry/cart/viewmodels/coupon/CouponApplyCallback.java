/*
 * Bundles three unrelated callbacks in one class, and each reads the two captured values with its
 * own casts, so owner and captured must match the interface method that will be called. As an Rx
 * Consumer it takes a coupon-apply response for a CouponViewModel and the coupon code that was
 * sent, then publishes the applied cart or an error message and sends analytics events. As an Rx
 * Function it passes a checkout response and a payment option to a CheckoutViewModel. As a Play
 * services success listener it starts location detection from a StudioLocatorFragment.
 */
package com.app.pepperfry.cart.viewmodels.coupon;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.lifecycle.MutableLiveData;
import androidx.room.l;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.checkoutNew.CheckoutViewModel;
import com.app.pepperfry.checkoutNew.model.CheckoutMainModel;
import com.app.pepperfry.checkoutNew.model.PaymentOptionModel;
import com.app.pepperfry.common.analytics.ShopEventTracker;
import com.app.pepperfry.common.analytics.segment.SegmentEvent;
import com.app.pepperfry.data.models.parse.CouponCashbackModel;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.data.observables.CouponInfo;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.omnichannel.studiolocator.StudioLocatorFragment;
import com.app.pepperfry.omnichannel.studiolocator.StudioLocatorViewModel;
import com.app.pepperfry.util.ProductFilterState;
import com.google.android.gms.tasks.OnSuccessListener;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Unit;

/**
 * Shared callback holding two captured values; each implemented interface method
 * handles a different caller and interprets the captured values accordingly.
 */
public final class CouponApplyCallback implements Consumer, Function, OnSuccessListener {
    /**
     * Which object this is depends on the caller: a CouponViewModel, a CheckoutViewModel or a
     * StudioLocatorFragment; a mismatch fails at the first cast.
     */
    public final Object owner;
    /**
     * Paired with owner: the coupon code string, a PaymentOptionModel, or a Context.
     */
    public final Object captured;

    public CouponApplyCallback(Object owner, Object captured) {
        this.owner = owner;
        this.captured = captured;
    }

    /** Location settings satisfied: the studios near the last known location are searched. */
    @Override
    public final void onSuccess(Object result) {
        // Here owner must be a StudioLocatorFragment and captured a Context.
        StudioLocatorFragment fragment = (StudioLocatorFragment) this.owner;
        Context context = (Context) this.captured;
        // The view model is fetched and cast before the permission check, so a wrong type fails
        // even when permission is denied.
        StudioLocatorViewModel viewModel = (StudioLocatorViewModel) fragment.getViewModel();
        // The location request is made only when the permission is granted. Any other result does
        // nothing.
        if (androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            // The captured Context, not the fragment's requireContext result, is what
            // detectLocation receives.
            viewModel.detectLocation(context);
        }
    }

    /** Copies the response message into the checkout model and hands it to the checkout view model. */
    @Override
    public final Object apply(Object result) {
        CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.owner;
        PaymentOptionModel paymentOption = (PaymentOptionModel) this.captured;
        RemoteResponse response = (RemoteResponse) result;
        CheckoutMainModel checkoutModel = (CheckoutMainModel) response.getData();
        // When the response carries no data, the message is not copied, but processCheckout
        // still runs and receives null.
        if (checkoutModel != null) {
            checkoutModel.responseMessage = response.getMessage();
        }
        CheckoutMainModel data = (CheckoutMainModel) response.getData();
        checkoutViewModel.processCheckout(data, paymentOption);
        // The value returned goes downstream in the Rx chain only after processCheckout has
        // already run on it.
        return data;
    }

    /** Handles the result of applying a coupon to the cart. */
    @Override
    public final void accept(Object result) {
        CouponViewModel viewModel = (CouponViewModel) this.owner;
        String couponCode = (String) this.captured;
        RemoteResponse response = (RemoteResponse) result;
        // Runs for every response code, before any branch is chosen.
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        // 200 is the only success code and its branch returns early; every other code ends by
        // posting the message to couponError, and 432 first sends a denial event.
        if (response.getCode() == 200) {
            PartialCartMainResponseModel partialCartMainResponseModel = (PartialCartMainResponseModel) response.getData();
            // handled stays null only when the response has no data, and that case alone reaches
            // the error post below.
            Unit handled;
            if (partialCartMainResponseModel == null) {
                handled = null;
            } else {
                // A success response without a coupon counts as a rejection: the message goes to
                // couponError, yet appliedCoupon is still posted further down.
                if (partialCartMainResponseModel.getCoupon() != null) {
                    // For a coupon code WELCOME the label becomes "WELCOME | Added".
                    ShopEventTracker.trackGaEvent("Apply coupon", "Cart", partialCartMainResponseModel.getCoupon().getCode() + " | Added", "Cart");
                    SegmentEvent segmentEvent = SegmentEvent.COUPON_APPLIED;
                    Properties eventProperties = new Properties();
                    eventProperties.put("cart_id", (Object) partialCartMainResponseModel.getCartId());
                    CouponCashbackModel cashback = partialCartMainResponseModel.getCouponCashback();
                    if (cashback != null) {
                        String cashbackCredited = cashback.getCashbackAmt();
                        // A cashback model whose amount is null is still reported, with an empty
                        // string instead of omitting the key.
                        eventProperties.put("cashback_credited", cashbackCredited == null ? "" : cashbackCredited);
                    }
                    CouponInfo couponInfo = partialCartMainResponseModel.getCoupon();
                    if (couponInfo != null) {
                        String couponName = couponInfo.getCode();
                        if (couponName == null) {
                            couponName = "";
                        }
                        eventProperties.put("coupon_name", couponName);
                        // total_discount is added only when the saved amount has text; otherwise
                        // the key is absent from the event.
                        if (KBaseExtensions.hasText(couponInfo.getSavedAmount())) {
                            eventProperties.put("total_discount", Float.valueOf(KBaseExtensions.parseFloatWithCommas(couponInfo.getSavedAmount())));
                        }
                        // Category keys are put even when null, unlike the denial event, which
                        // skips null categories.
                        eventProperties.put("coupon_category", partialCartMainResponseModel.getCouponCategory());
                        eventProperties.put("coupon_sub_category", partialCartMainResponseModel.getCouponSubCategory());
                    }
                    // The same call with the same arguments runs before each Segment event in this
                    // method.
                    l.d(eventProperties, "platform", "app_android", "fet-id", "pf_session_id");
                    // Segment is reached through the application-wide PfApplication context rather
                    // than anything held by the view model.
                    Analytics.with(PfApplication.instance.getApplicationContext()).track(segmentEvent.getEventName(), eventProperties);
                } else {
                    viewModel.couponError.postValue(response.getMessage());
                }
                handled = Unit.INSTANCE;
            }
            if (handled == null) {
                viewModel.couponError.postValue(response.getMessage());
            }
            // Cart items are read from the data whenever it exists, whether or not a coupon was
            // present.
            PartialCartMainResponseModel partialCartMainResponseModel2 = (PartialCartMainResponseModel) response.getData();
            List<CartItem> cartItems = null;
            if (partialCartMainResponseModel2 != null) {
                cartItems = partialCartMainResponseModel2.getCartItems();
            }
            // The shared ProductFilterState changes only for a non-empty item list; a null or
            // empty list leaves it as it was.
            if (KBaseExtensions.isNotEmptyList(cartItems)) {
                ProductFilterState.getInstance().updateObservables(cartItems, 1);
            }
            ((MutableLiveData) viewModel.appliedCoupon).postValue(response.getData());
            return;
        }
        // The denial event reports the code the user sent, because the response may carry no
        // coupon at all.
        if (432 == response.getCode()) {
            SegmentEvent segmentEvent2 = SegmentEvent.COUPON_DENIED;
            Object data = response.getData();
            String message = response.getMessage();
            PartialCartMainResponseModel partialCartMainResponseModel3 = (PartialCartMainResponseModel) response.getData();
            String cartId = null;
            // cart_id is put as null when the response has no data.
            if (partialCartMainResponseModel3 != null) {
                cartId = partialCartMainResponseModel3.getCartId();
            }
            Properties eventProperties2 = new Properties();
            eventProperties2.put("coupon_name", (Object) couponCode);
            eventProperties2.put("failure_reason", (Object) message);
            eventProperties2.put("cart_id", (Object) cartId);
            // data is the same getData result as partialCartMainResponseModel3; each category is
            // added only when non-null.
            if (data != null) {
                PartialCartMainResponseModel partialCartMainResponseModel4 = (PartialCartMainResponseModel) data;
                String category = partialCartMainResponseModel4.getCouponCategory();
                if (category != null) {
                    eventProperties2.put("coupon_category", (Object) category);
                }
                String subCategory = partialCartMainResponseModel4.getCouponSubCategory();
                if (subCategory != null) {
                    eventProperties2.put("coupon_sub_category", (Object) subCategory);
                }
            }
            l.d(eventProperties2, "platform", "app_android", "fet-id", "pf_session_id");
            Analytics.with(PfApplication.instance.getApplicationContext()).track(segmentEvent2.getEventName(), eventProperties2);
        }
        // Reached by 432 and by every other non-200 code; 432 only adds analytics before this.
        viewModel.couponError.postValue(response.getMessage());
    }
}
