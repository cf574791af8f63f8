package net.calnero.paytm.nativesdk.paymethods.datasource;

import com.android.volley.VolleyError;

/** Stand-in for the Paytm native SDK's payment data source contract (the SDK is not served by any registry). */
public interface PaymentMethodDataSource {

    /** The answer to one request: the parsed response, or the error with whatever response came with it. */
    interface Callback {
        void onResponse(Object response);

        void onErrorResponse(VolleyError error, Object response);
    }
}
