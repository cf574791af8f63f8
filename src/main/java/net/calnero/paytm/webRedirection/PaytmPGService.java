/*
 * Process-wide singleton that holds the merchant id, order id, token and callback URL for a web
 * payment, and launches PaytmPGActivity to carry it out. Callers fetch it with getInstance, call
 * initialize with a parameter map (which also builds the page URL), and then call
 * startPaymentTransaction with an Activity context. A running flag blocks a second launch from the
 * same instance. stopService drops the shared reference so that the next getInstance creates a
 * fresh service.
 */
package net.calnero.paytm.webRedirection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;

import net.calnero.paytm.nativesdk.Gtm.NativeSdkGtmLoader;
import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.base.WebRedirectionProvider;
import net.calnero.paytm.nativesdk.common.utils.LogUtility;

public final class PaytmPGService implements WebRedirectionProvider.WebPgService {

    /**
     * Passed to the activity as the IS_ENABLE_ASSIST extra, and stays false until setAssistEnabled
     * is called.
     */
    public boolean assistEnabled = false;
    public String mid, orderId, txnToken, callbackUrl;
    /**
     * stopService resets this to null, so a later getInstance builds a new service whose fields
     * are all empty.
     */
    public static volatile PaytmPGService instance=null;
    /**
     * Set to true just before the activity starts and never reset in this class, so later calls on
     * the same instance only log.
     */
    public volatile boolean serviceRunning = false;
    public volatile String pageUrl;

    @Override
    public final synchronized void startPaymentTransaction(Context context) {
        // Any exception, including a ClassCastException when the context is not an Activity, stops
        // the service and is logged instead of propagating.
        try {
            if(DependencyProvider.getUtilitiesHelper().isNetworkAvailable(context)) {
                String logMessage = "Service is already running.";
                if(!serviceRunning) {
                    // The ids go both as separate extras and inside the Parameters bundle, while
                    // the token travels only inside the bundle.
                    Bundle bundle = new Bundle();
                    bundle.putString("mid", mid);
                    bundle.putString("orderId", orderId);
                    bundle.putString("txnToken", txnToken);
                    LogUtility.d("PaytmPGService", "Starting the Service...");
                    Intent paytmPGService = new Intent(context, PaytmPGActivity.class);
                    paytmPGService.putExtra("mid", mid);
                    paytmPGService.putExtra("orderId", orderId);
                    paytmPGService.putExtra("Parameters", bundle);
                    paytmPGService.putExtra("IS_ENABLE_ASSIST", assistEnabled);
                    serviceRunning = true;
                    ((Activity)context).startActivity(paytmPGService);
                    logMessage = "Service Started.";
                }
                LogUtility.d("PaytmPGService", logMessage);
            }else {
                // Without a network, the singleton is dropped and the registered listener, if
                // there is one, gets networkError instead of a launch.
                stopService();
                if(DependencyProvider.getCallbackListener() != null){
                    DependencyProvider.getCallbackListener().networkError();
                }
            }
        } catch (Exception e) {
            stopService();
            LogUtility.printStackTrace(e);
        }
    }

    public static synchronized PaytmPGService getInstance() {
        try {
            if (instance == null) {
                LogUtility.d("PaytmPGService", "Creating an instance of Paytm PG Service...");
                instance = new PaytmPGService();
                LogUtility.d("PaytmPGService", "Created a new instance of Paytm PG Service.");
            }
        } catch (Exception e) {
            LogUtility.printStackTrace(e);
        }
        return instance;
    }

    /**
     * Rebuilds the map under the same keys that initialize reads, and any unset field maps to a
     * null value.
     */
    public final HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("MID",mid);
        params.put("ORDER_ID",orderId);
        params.put("TXN_TOKEN",txnToken);
        params.put("CALLBACK_URL",callbackUrl);
        return params;
    }

    public synchronized final void buildPageUrl()
    {
        PaytmPGService.getInstance();
        // The URL is built once per instance, and initialize clears it so new values rebuild the
        // URL. Example: mid M1 and orderId O1 give "<base>?mid=M1&orderId=O1". A null mid becomes
        // the text "null", and values are not URL-encoded.
        if(TextUtils.isEmpty(pageUrl))
        {
            pageUrl= NativeSdkGtmLoader.getShowPaymentPageUrl() + "?mid="+mid+"&orderId="+orderId;
        }
    }

    /**
     * Clears only the static reference, so this object's fields and running flag stay as they are
     * for anyone still holding it.
     */
    public final synchronized void stopService() {
        instance = null;
        LogUtility.d("PaytmPGService", "Service Stopped.");
    }

    @Override
    public final synchronized void initialize(HashMap<String, String> params) {
        // A missing key sets the matching field to null, and a null params map throws before
        // anything is assigned.
        this.mid = params.get("MID");
        this.orderId = params.get("ORDER_ID");
        this.txnToken = params.get("TXN_TOKEN");
        this.callbackUrl = params.get("CALLBACK_URL");
        this.pageUrl = null;
        buildPageUrl();

    }

    @Override
    public final void setAssistEnabled(boolean assistEnabled) {
        this.assistEnabled = assistEnabled;
    }
}
