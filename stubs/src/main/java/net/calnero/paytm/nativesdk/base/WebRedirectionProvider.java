package net.calnero.paytm.nativesdk.base;

import android.content.Context;

import java.util.HashMap;

/** Stand-in for the Paytm native SDK's web redirection contract (the SDK is not served by any registry). */
public final class WebRedirectionProvider {

    private WebRedirectionProvider() {
    }

    /** The web payment page service that the SDK starts for the redirection flow. */
    public interface WebPgService {
        void startPaymentTransaction(Context context);

        void initialize(HashMap<String, String> params);

        void setAssistEnabled(boolean assistEnabled);
    }
}
