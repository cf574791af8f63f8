/*
 * Declares the checkout network calls as RxJava Singles of RemoteResponse envelopes, plus one
 * default method that strips the envelope from the payment call. Callers either subscribe to the
 * envelope or use generateOrder for the bare OrderPaymentResponse.
 */
package com.app.pepperfry.checkoutNew;

import com.app.pepperfry.cart.models.cart_models.CartDetailsRequestModel;
import com.app.pepperfry.checkout.models.BuyNowRequest;
import com.app.pepperfry.checkout.models.CheckoutRequest;
import com.app.pepperfry.checkoutNew.model.CardResponseModel;
import com.app.pepperfry.checkoutNew.model.CheckoutMainModel;
import com.app.pepperfry.checkoutNew.model.GenerateOrderRequest;
import com.app.pepperfry.checkoutNew.model.GiftCardRequest;
import com.app.pepperfry.checkoutNew.model.VPAResponseModel;
import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel;
import com.app.pepperfry.checkoutNew.orderstatus.model.RetryOrderResponseModel;
import com.app.pepperfry.data.models.parse.OrderPaymentResponse;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.emi.model.EmiBreakupDataModel;
import com.app.pepperfry.giftcard.model.GiftCardsResponse;
import com.app.pepperfry.kbase.networking.RemoteResponse;

import io.reactivex.Single;

import java.util.HashMap;

/**
 * Each call returns k wrapping a RemoteResponse of the named model. CheckoutApiDelegate is the
 * implementation here, and it forwards every call to CheckoutService without changing any argument.
 */
public interface CheckoutApi {

    /**
     * Yields the payment answer still in its envelope. generateOrder is built on this, so whatever
     * endpoint an implementation picks applies to both.
     */
    Single<RemoteResponse<OrderPaymentResponse>> processPayment(GenerateOrderRequest generateOrderRequest);

    /** The order placed for the request, unwrapped from the response's envelope. */
    default Single<OrderPaymentResponse> generateOrder(GenerateOrderRequest generateOrderRequest) {
        // map applies getData once, on success; an error in the Single skips the map and passes on
        // as it is. If getData returns null, RxJava's map emits a NullPointerException instead of
        // a value.
        return processPayment(generateOrderRequest).map(RemoteResponse::getData);
    }


    Single<RemoteResponse<RetryOrderResponseModel>> retryPayment(String orderId, BuyNowRequest buyNowRequest);

    Single<RemoteResponse<PartialCartMainResponseModel>> validateCart(String cartId, CartDetailsRequestModel body);

    Single<RemoteResponse<PostPaymentCheckoutModel>> getOrderStatus(String orderId);

    Single<RemoteResponse<CardResponseModel>> fetchCheckoutSummary(GiftCardRequest body);

    Single<RemoteResponse<VPAResponseModel>> fetchPaymentOptions(GiftCardRequest body);

    /**
     * Takes the cart id plus a string map of parameters, which the delegate hands on in the same
     * order with no key added or removed.
     */
    Single<RemoteResponse<EmiBreakupDataModel>> fetchEmiPlans(String cartId, HashMap<String, String> model);

    Single<RemoteResponse<CheckoutMainModel>> fetchDeliveryOptions(CheckoutRequest body);

    Single<RemoteResponse<GiftCardsResponse>> applyGiftCard(GiftCardRequest body);

    Single<RemoteResponse<GiftCardsResponse>> removeGiftCard(GiftCardRequest body);

    Single<RemoteResponse<CheckoutMainModel>> fetchPriceBreakup(String cartId, HashMap<String, String> model);

    Single<RemoteResponse<GiftCardsResponse>> checkGiftCardBalance(GiftCardRequest body);
}
