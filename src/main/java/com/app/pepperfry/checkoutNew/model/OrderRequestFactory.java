/*
 * Builds GenerateOrderRequest bodies from app-wide state. ProductFilterState supplies gift card
 * details, a pending payment, the order entity id and B2B data, while PrefsStore supplies the
 * buy-now flag, a session id and the gift card payment id. createOrderRequest takes the gift card
 * path or the direct path, fills the payment list, and then calls addPendingPayment and
 * applyCommonDetails in that order, so the pending payment ends up after the primary entries. The
 * static methods forward to the single shared Builder.
 */
package com.app.pepperfry.checkoutNew.model;

import android.content.Context;

import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.common.util.StringUtils;
import com.app.pepperfry.data.observables.B2BEntered;
import com.app.pepperfry.util.ProductFilterState;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Objects;
import kotlin.collections.CollectionsKt;


public final class OrderRequestFactory {

    /**
     * The Builder holds no fields, so this one instance serves every call.
     */
    public static final Builder INSTANCE = new Builder();

    public static final class Builder {
        public final void addPaymentDetail(GenerateOrderRequest generateOrderRequest, long paymentId, Float amount) {
            // The cast keeps only the low 32 bits of paymentId, and the float amount is truncated
            // toward zero, so 499.75f becomes 499L; a null amount stays null.
            Integer paymentIdValue = Integer.valueOf((int) paymentId);
            Long amountValue = amount == null ? null : Long.valueOf((long) amount.floatValue());
            // Mask 4 nulls only gcCardDetails. The entry is appended to the request's own list,
            // which must accept additions.
            generateOrderRequest.getPaymentDetails().add(new PaymentDetail(paymentIdValue, amountValue, null, 4));
        }

        public final void addPendingPayment(GenerateOrderRequest generateOrderRequest) {
            // A pending id of 0 is taken as no pending payment, and the request is left unchanged.
            if (ProductFilterState.getInstance().pendingPaymentId == 0L) {
                return;
            }
            addPaymentDetail(generateOrderRequest, ProductFilterState.getInstance().pendingPaymentId,
                    ProductFilterState.getInstance().pendingPaymentAmount);
        }

        public final void applyCommonDetails(GenerateOrderRequest generateOrderRequest, Context context) {
            // isGrowTree is taken from the shared state's isLoading flag.
            generateOrderRequest.setGrowTree(ProductFilterState.getInstance().isLoading);
            // Throws a NullPointerException if the shared state is null, before any further field
            // is set.
            Objects.requireNonNull(ProductFilterState.getInstance());
            // From here isBankPromo is always sent as false.
            generateOrderRequest.resetBankPromo();
            generateOrderRequest.setBuyNow(PrefsStore.getBooleanOrDefault("buy_now", false));
            // A failure to read the AppsFlyer id is only reported to Crashlytics. appsflyerId
            // keeps its earlier value and the rest of the setup continues.
            try {
                generateOrderRequest.setAppsflyerId(AppsFlyerLib.getInstance().getAppsFlyerUID(context));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            if (ProductFilterState.getInstance().l2pOrder) {
                generateOrderRequest.setOrderEntityId(String.valueOf(ProductFilterState.getInstance().orderEntityId));
            }
            // The same l2pOrder flag decides both whether orderEntityId is set and whether the
            // event source is "l2p" or "direct".
            String eventSource = ProductFilterState.getInstance().l2pOrder ? "l2p" : "direct";
            // Epoch milliseconds, written as text.
            String timestamp = String.valueOf(System.currentTimeMillis());
            String sessionId = PrefsStore.getString("fet-id");
            LmsData lmsData = new LmsData(eventSource, sessionId, timestamp);
            generateOrderRequest.setLmsData(lmsData);
            // Both fields get the one LmsData instance, which cannot change because its fields are
            // final.
            generateOrderRequest.setLmsDataResponse(lmsData);
            if (ProductFilterState.getInstance().b2bEnabled) {
                // When b2bEnabled is on, selectedFilter is read without a null check, so it must
                // be set.
                B2BEntered b2BEntered = ProductFilterState.getInstance().selectedFilter;
                generateOrderRequest.setB2bDetails(new B2BDetails(b2BEntered.getGstin(), b2BEntered.getCompanyName()));
            }
        }

        public final GenerateOrderRequest createOrderRequest(int paymentId, boolean withGiftCard, Context context) {
            GenerateOrderRequest generateOrderRequest = null;
            // The gift card path needs both the caller's flag and non-empty stored details;
            // otherwise the direct path below runs.
            if (withGiftCard && StringUtils.isNotEmpty(ProductFilterState.getInstance().giftCardDetails)) {
                // A zero paymentId yields null on this path, though the direct path accepts it.
                if (paymentId == 0) {
                    return null;
                }
                GenerateOrderRequest giftCardOrderRequest = new GenerateOrderRequest(null, 16383);
                PaymentDetail[] paymentDetailArr = new PaymentDetail[2];
                // Mask 6 nulls amount and gcCardDetails, leaving only the payment id.
                paymentDetailArr[0] = new PaymentDetail(Integer.valueOf(paymentId), null, null, 6);
                Integer giftCardPaymentId;
                try {
                    String storedPaymentId = PrefsStore.getString("gc_payment_id");
                    // A missing preference gives a null id. A value that does not parse throws,
                    // and the method returns null because generateOrderRequest was never assigned.
                    giftCardPaymentId = storedPaymentId == null ? null : Integer.valueOf(Integer.parseInt(storedPaymentId));
                } catch (Exception e) {
                    return generateOrderRequest;
                }
                String giftCardDetails = ProductFilterState.getInstance().giftCardDetails;
                // Mask 2 nulls only amount, keeping the gift card id and details.
                paymentDetailArr[1] = new PaymentDetail(giftCardPaymentId, null, giftCardDetails, 2);
                // The list holds the primary payment and then the gift card; the pending payment,
                // if there is one, is appended after them.
                giftCardOrderRequest.setPaymentDetails(CollectionsKt.arrayListOf(paymentDetailArr));
                addPendingPayment(giftCardOrderRequest);
                applyCommonDetails(giftCardOrderRequest, context);
                return giftCardOrderRequest;
            }
            // 15871 clears bit 512, so the constructor keeps this one-entry list instead of making
            // an empty one.
            GenerateOrderRequest directOrderRequest = new GenerateOrderRequest(
                    CollectionsKt.arrayListOf(new PaymentDetail[]{new PaymentDetail(Integer.valueOf(paymentId), null, null, 6)}), 15871);
            addPendingPayment(directOrderRequest);
            applyCommonDetails(directOrderRequest, context);
            return directOrderRequest;
        }
    }

    /** The builder's steps under the names the shared click handler calls. */
    public static GenerateOrderRequest create(int paymentId, boolean withGiftCard, Context context) {
        return INSTANCE.createOrderRequest(paymentId, withGiftCard, context);
    }

    /**
     * The float is boxed on the way in, so the amount is never null on this path.
     */
    public static void addWalletDetails(GenerateOrderRequest generateOrderRequest, long walletId, float balance) {
        INSTANCE.addPaymentDetail(generateOrderRequest, walletId, balance);
    }

    public static void addOrderDetails(GenerateOrderRequest generateOrderRequest) {
        INSTANCE.addPendingPayment(generateOrderRequest);
    }

    public static void addClientDetails(GenerateOrderRequest generateOrderRequest, Context context) {
        INSTANCE.applyCommonDetails(generateOrderRequest, context);
    }
}
