/*
 * Posts to the paytxn endpoint from a background Runnable, attaching cookies from the utility
 * class when there are any. It logs whether the response code was 200. Every exception is printed
 * and swallowed, so the starting thread never sees a failure.
 */
package com.payu.gpay;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;


import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

public final class PayTxnPoster implements Runnable {

    public final GPayResponseActivity activity;

    public PayTxnPoster(GPayResponseActivity activity) {
        this.activity = activity;
    }

    private static final String PAYTXN_URL = "https://secure.payu.in/paytxn";

    @Override
    public void run() {
        try {
            com.payu.gpay.utils.b gPayUtils = new com.payu.gpay.utils.b();
            activity.getApplicationContext();
            String cookieString = gPayUtils.getCookies();
            HttpsURLConnection connection = null;
            try {
                URL url = new URL(PAYTXN_URL);
                // The cast to HttpsURLConnection relies on the instrumented connection still being
                // an HTTPS connection for this https URL.
                connection = (HttpsURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                if (cookieString != null)
                    connection.setRequestProperty("Cookie", cookieString);
                connection.setDoOutput(true);
            } catch (Exception e) {
                e.printStackTrace();
                // When setup fails, connection is null here. The exception from the next block
                // falls to the outer catch, and the finally skips disconnect.
                connection = null;
            }
            try {
                // getResponseCode sends the request and reads the status line. Only 200 is logged
                // as successful, so for example a 204 or a redirect logs as unsuccessful.
                if (connection.getResponseCode() == 200) {
                    com.payu.gpay.utils.c.a("BackButtonClick - Successful post to Paytxn");
                } else {
                    com.payu.gpay.utils.c.a("BackButtonClick - UnSuccessful post to Paytxn");
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
