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

    public static PaytmSDKCallbackListener getCallbackListener() {
        return callbackListener;
    }

    public static void setCallbackListener(PaytmSDKCallbackListener listener) {
        callbackListener = listener;
    }

    public static UtilitiesHelper getUtilitiesHelper() {
        return UTILITIES;
    }

    public static final class UtilitiesHelper {
        public boolean isNetworkAvailable(Context context) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
    }
}
