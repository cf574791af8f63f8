package net.calnero.paytm.nativesdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import net.calnero.paytm.nativesdk.app.PaytmSDKCallbackListener;
import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.dataSource.models.PaymentRequestModel;
import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo;

import org.json.JSONException;
import org.json.JSONObject;

import stubs.api.PaymentGateway;

/**
 * Stand-in for the Paytm native SDK's transaction starter (the SDK is not served by any registry; Paytm is a payment
 * gateway and is not rebuilt). Every transaction it starts ends with the gateway stand-in's status of the order:
 * unpaid unless a test marked it paid; the merchant's callback hears it on the main thread.
 */
public final class PaytmSDK {
    private final String mid;
    private final String orderId;
    private final double amount;
    private final PaytmSDKCallbackListener listener;
    private String callbackUrl;

    private PaytmSDK(Builder builder) {
        this.mid = builder.mid;
        this.orderId = builder.orderId;
        this.amount = builder.amount;
        this.listener = builder.listener;
        this.callbackUrl = builder.callbackUrl;
    }

    public void startTransaction(Activity activity, PaymentRequestModel request) {
        report(activity);
    }

    public void openPaytmAppForAddMoneyToWallet(Activity activity) {
        report(activity);
    }

    /** Without a network the gateway cannot be reached: the merchant hears the network error instead. */
    private void report(Activity activity) {
        if (!DependencyProvider.getUtilitiesHelper().isNetworkAvailable(activity)) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.networkError();
                    }
                }
            });
            return;
        }
        final JSONObject txnInfo = new JSONObject();
        boolean paid = PaymentGateway.isPaid(orderId);
        try {
            txnInfo.put("MID", String.valueOf(mid));
            txnInfo.put("ORDERID", String.valueOf(orderId));
            txnInfo.put("TXNID", String.valueOf(orderId));
            txnInfo.put("TXNAMOUNT", String.valueOf(amount));
            txnInfo.put("STATUS", paid ? "TXN_SUCCESS" : "TXN_FAILURE");
            txnInfo.put("RESPMSG", paid ? "Txn Success" : "User has not completed transaction.");
        } catch (JSONException ignored) {
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTransactionResponse(new TransactionInfo(txnInfo));
                }
            }
        });
    }

    public static final class Builder {
        private final String mid;
        private final String orderId;
        private final double amount;
        private final PaytmSDKCallbackListener listener;
        private String callbackUrl;

        public Builder(Context context, String mid, String orderId, String txnToken, double amount,
                       PaytmSDKCallbackListener listener) {
            this.mid = mid;
            this.orderId = orderId;
            this.amount = amount;
            this.listener = listener;
        }

        public void setMerchantCallbackUrl(String callbackUrl) {
            this.callbackUrl = callbackUrl;
        }

        public PaytmSDK build() {
            return new PaytmSDK(this);
        }
    }
}
