package net.calnero.paytm.nativesdk.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import net.calnero.paytm.nativesdk.app.PaytmSDKCallbackListener;

/**
 * Stand-in for the Paytm native SDK's dependency holder (the SDK is not served by any registry): the callback
 * listener that the merchant app registers, and the network check.
 */
public final class DependencyProvider {

    private static PaytmSDKCallbackListener callbackListener;
    private static final UtilitiesHelper UTILITIES = new UtilitiesHelper();

    private DependencyProvider() {
    }

    /** The merchant's listener as the web redirection reports to it (a result bundle), or null when none is set. */
    public static Relay getCallbackListener() {
        return callbackListener == null ? null : new Relay(callbackListener);
    }

    public static void setCallbackListener(PaytmSDKCallbackListener listener) {
        callbackListener = listener;
    }

    public static UtilitiesHelper getUtilitiesHelper() {
        return UTILITIES;
    }

    /** Hands the web redirection's result bundle and network errors on to the merchant's listener. */
    public static final class Relay {
        private final PaytmSDKCallbackListener listener;

        Relay(PaytmSDKCallbackListener listener) {
            this.listener = listener;
        }

        public void onTransactionResponse(android.os.Bundle bundle) {
            listener.onTransactionResponse(bundle);
        }

        public void networkError() {
            listener.networkError();
        }
    }

    public static final class UtilitiesHelper {
        public boolean isNetworkAvailable(Context context) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
    }
}
