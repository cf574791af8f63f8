package net.calnero.paytm.nativesdk.dataSource;

import android.os.Handler;
import android.os.Looper;

import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Paytm native SDK's data calls (the SDK is not served by any registry): the card's BIN details,
 * told from the card network's leading digits (4 Visa, 5 Mastercard, 6 RuPay, 3 Amex), answered on the main thread.
 */
public final class PaymentsDataImpl {
    private PaymentsDataImpl() {
    }

    public static void fetchBinDetails(String bin, String token, String tokenType, String mid, String orderId,
                                       final PaymentMethodDataSource.Callback callback) {
        final JSONObject answer = new JSONObject();
        try {
            char first = bin == null || bin.isEmpty() ? '0' : bin.charAt(0);
            String channel = first == '4' ? "VISA" : first == '5' ? "MASTER" : first == '6' ? "RUPAY" : first == '3' ? "AMEX" : "";
            JSONObject detail = new JSONObject();
            detail.put("bin", bin);
            detail.put("channelCode", channel);
            detail.put("channelName", channel);
            detail.put("isActive", channel.isEmpty() ? "false" : "true");
            JSONObject body = new JSONObject();
            body.put("binDetail", detail);
            answer.put("body", body);
        } catch (JSONException ignored) {
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(answer);
            }
        });
    }
}
