/*
 * Implements CheckoutApi by mapping each method onto a CheckoutService call held in one final
 * field, so every call's network behaviour comes from that service. Only processPayment decides
 * anything itself: it reads a shared singleton flag at call time to pick the endpoint path.
 * Arguments are handed on as received; one call adds a fixed literal.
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
import com.app.pepperfry.util.ProductFilterState;

import io.reactivex.Single;

import java.util.HashMap;

/**
 * Forwards each CheckoutApi call to exactly one CheckoutService call. Nothing is cached, retried or
 * transformed here, so the behaviour depends entirely on the CheckoutService instance passed in.
 */
public final class CheckoutApiDelegate implements CheckoutApi {

    /**
     * Set once in the constructor and used by every call.
     */
    public final CheckoutService service;

    public CheckoutApiDelegate(CheckoutService service) {
        ch.qos.logback.core.net.ssl.b.j(service, "service");
        this.service = service;
    }

    @Override // com.app.pepperfry.checkoutNew.CheckoutApi
    public final Single<RemoteResponse<OrderPaymentResponse>> processPayment(GenerateOrderRequest generateOrderRequest) {
        // The path is chosen on every call from the shared ProductFilterState flag: an order of a
        // link to pay (l2pOrder) is paid through l2p. The request body is the same either way.
        return this.service.postToUrl(ProductFilterState.getInstance().l2pOrder ? "l2p/payment/process" : "checkout/payment/process", generateOrderRequest);
    }

    @Override
    public final Single<RemoteResponse<RetryOrderResponseModel>> retryPayment(String orderId, BuyNowRequest buyNowRequest) {
        ch.qos.logback.core.net.ssl.b.j(orderId, "orderId");
        return this.service.reorderOrder(orderId, buyNowRequest);
    }

    @Override // com.app.pepperfry.checkoutNew.CheckoutApi
    public final Single<RemoteResponse<PartialCartMainResponseModel>> validateCart(String cartId, CartDetailsRequestModel body) {
        return this.service.removeCoupon(cartId, body);
    }

    @Override // com.app.pepperfry.checkoutNew.CheckoutApi
    public final Single<RemoteResponse<PostPaymentCheckoutModel>> getOrderStatus(String orderId) {
        // The second argument is always the literal "payment"; callers cannot pass another value
        // through this interface.
        return this.service.cancelOrder(orderId, "payment");
    }

    @Override
    public final Single<RemoteResponse<CardResponseModel>> fetchCheckoutSummary(GiftCardRequest body) {
        return this.service.verifyCard(body);
    }

    @Override // com.app.pepperfry.checkoutNew.CheckoutApi
    public final Single<RemoteResponse<VPAResponseModel>> fetchPaymentOptions(GiftCardRequest body) {
        return this.service.verifyVpa(body);
    }

    @Override // com.app.pepperfry.checkoutNew.CheckoutApi
    public final Single<RemoteResponse<EmiBreakupDataModel>> fetchEmiPlans(String cartId, HashMap<String, String> model) {
        return this.service.fetchEmiBreakup(cartId, model);
    }

    @Override // com.app.pepperfry.checkoutNew.CheckoutApi
    public final Single<RemoteResponse<CheckoutMainModel>> fetchDeliveryOptions(CheckoutRequest body) {
        // The CheckoutRequest body goes to service.checkout, which answers with the same
        // CheckoutMainModel type that fetchPriceBreakup returns.
        return this.service.checkout(body);
    }

    @Override // com.app.pepperfry.checkoutNew.CheckoutApi
    public final Single<RemoteResponse<GiftCardsResponse>> applyGiftCard(GiftCardRequest body) {
        return this.service.applyGiftCard(body);
    }

    @Override
    public final Single<RemoteResponse<GiftCardsResponse>> removeGiftCard(GiftCardRequest body) {
        return this.service.removeGiftCard(body);
    }

    @Override
    public final Single<RemoteResponse<CheckoutMainModel>> fetchPriceBreakup(String cartId, HashMap<String, String> model) {
        // cartId and the parameter map reach retryCheckout in the order received, with nothing
        // added here.
        return this.service.retryCheckout(cartId, model);
    }

    @Override
    public final Single<RemoteResponse<GiftCardsResponse>> checkGiftCardBalance(GiftCardRequest body) {
        // Uses applyGiftCardForm, a different service call from the applyGiftCard used above,
        // though both take a GiftCardRequest and return GiftCardsResponse.
        return this.service.applyGiftCardForm(body);
    }
}
