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

import io.reactivex.k;

import java.util.HashMap;

/**
 * Each call returns k wrapping a RemoteResponse of the named model. CheckoutApiDelegate is the
 * implementation here, and it forwards every call to CheckoutApi2 without changing any argument.
 */
public interface CheckoutApi {

    k<RemoteResponse<OrderPaymentResponse>> processPayment(GenerateOrderRequest generateOrderRequest);


    k<RemoteResponse<RetryOrderResponseModel>> submitOrder(String orderId, BuyNowRequest buyNowRequest);

    k<RemoteResponse<PartialCartMainResponseModel>> validateCart(String cartId, CartDetailsRequestModel body);

    k<RemoteResponse<PostPaymentCheckoutModel>> getOrderStatus(String orderId);

    /**
     * GiftCardRequest is the request body for five of these calls, covering summary, payment
     * options and the gift card actions.
     */
    k<RemoteResponse<CardResponseModel>> fetchCheckoutSummary(GiftCardRequest body);

    k<RemoteResponse<VPAResponseModel>> fetchPaymentOptions(GiftCardRequest body);

    /**
     * fetchEmiPlans and fetchPriceBreakup both take a cartId plus a map of string parameters.
     */
    k<RemoteResponse<EmiBreakupDataModel>> fetchEmiPlans(String cartId, HashMap<String, String> model);

    k<RemoteResponse<CheckoutMainModel>> fetchDeliveryOptions(CheckoutRequest body);

    k<RemoteResponse<GiftCardsResponse>> applyGiftCard(GiftCardRequest body);

    k<RemoteResponse<GiftCardsResponse>> removeGiftCard(GiftCardRequest body);

    k<RemoteResponse<CheckoutMainModel>> fetchPriceBreakup(String cartId, HashMap<String, String> model);

    k<RemoteResponse<GiftCardsResponse>> checkGiftCardBalance(GiftCardRequest body);
}
