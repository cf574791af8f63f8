package net.calnero.paytm.nativesdk.app;

import android.os.Bundle;

/** Stand-in for the Paytm native SDK's merchant callback (the SDK is not served by any registry). */
public interface PaytmSDKCallbackListener {
    void onTransactionResponse(Bundle bundle);

    void networkError();
}
