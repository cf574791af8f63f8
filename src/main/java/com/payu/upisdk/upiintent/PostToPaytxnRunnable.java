/*
 * Runs on a background thread and POSTs to the payment host's paytxn endpoint with the WebView's
 * cookies for that host, then records the outcome on the activity through track. The first block
 * rebuilds a Cookie header, the second opens and configures an instrumented HTTPS connection, and
 * the third reads the response code and disconnects in its finally block. A 200 response is
 * tracked as SUCCESS; any other code, or any exception that reaches the outer catch, is tracked as
 * FAILURE.
 */
package com.payu.upisdk.upiintent;

import android.webkit.CookieManager;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.payu.upisdk.util.TlsSocketFactory;
import com.payu.upisdk.util.UpiConstant;
import com.payu.upisdk.util.UpiUtils;

import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public final class PostToPaytxnRunnable implements Runnable {
    public final PaymentResponseUpiSdkActivity activity;

    @Override
    public final void run() {
        try {
            StringBuilder cookies = new StringBuilder();
            HttpsURLConnection connection;
            // rebuild the Cookie header from the WebView's cookies for the payment host
            try {
                String cookie = CookieManager.getInstance().getCookie(UpiConstant.PAYMENT_URL);
                if (cookie != null) {
                    String[] split = cookie.split(";");
                    for (String tmp : split) {
                        // A limit of 2 keeps any '=' inside a value, and a pair without '='
                        // becomes name= with an empty value; for example "a=1; b=x=y" becomes
                        // "a=1; b=x=y;" with the space before b kept.
                        String[] tmp1 = tmp.split("=", 2);
                        cookies.append(tmp1[0]).append("=").append(tmp1.length > 1 ? tmp1[1] : "").append(";");
                    }
                }
                if (cookies.length() > 0) {
                    // Cuts the trailing ';' added after the last pair.
                    cookies = new StringBuilder(cookies.substring(0, cookies.length() - 1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String cookieString = cookies.toString();
            try {
                URL paytxnUrl = new URL(UpiConstant.PAYMENT_URL + "/paytxn");
                // FirebasePerfUrlConnection.instrument wraps the connection so Firebase
                // Performance Monitoring records the request. The cast to HttpsURLConnection
                // requires the URL to be https.
                connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(paytxnUrl.openConnection());
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                if (cookieString != null) {
                    connection.setRequestProperty("Cookie", cookieString);
                }
                // Sockets come from TlsSocketFactory, which replaces the enabled protocol list on
                // each socket it creates.
                connection.setSSLSocketFactory(new TlsSocketFactory());
                connection.setDoOutput(true);
            } catch (Exception e) {
                connection = null;
            }
            try {
                // getResponseCode sends the request and waits for the reply. No body is written,
                // so the POST carries only its headers and cookies.
                if (connection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                    UpiUtils.logVerbose("BackButtonClick - Successful post to Paytxn");
                    activity.track(UpiConstant.PAYU_POST_PAYTXN, UpiConstant.SUCCESS);
                } else {
                    UpiUtils.logVerbose("BackButtonClick - UnSuccessful post to Paytxn");
                    activity.track(UpiConstant.PAYU_POST_PAYTXN, UpiConstant.FAILURE);
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.track(UpiConstant.PAYU_POST_PAYTXN, UpiConstant.FAILURE);
        }
    }

    public PostToPaytxnRunnable(PaymentResponseUpiSdkActivity activityRef) {
        this.activity = activityRef;
    }
}
