package net.calnero.paytm.nativesdk.app;

import android.os.Bundle;

import net.calnero.paytm.nativesdk.common.Constants.SDKConstants;
import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Paytm native SDK's merchant callback (the SDK is not served by any registry). The web redirection
 * reports its result as a bundle (the transaction's fields as JSON under {@link SDKConstants#RESPONSE}); it reaches
 * the merchant as the same transaction result that the SDK's own flows report.
 */
public interface PaytmSDKCallbackListener {
    /** The SDK's own flows report here; a merchant that only takes bundles ignores it. */
    default void onTransactionResponse(TransactionInfo transactionInfo) {
    }

    default void onTransactionResponse(Bundle bundle) {
        JSONObject txnInfo = null;
        String response = bundle == null ? null : bundle.getString(SDKConstants.RESPONSE);
        if (response != null) {
            try {
                txnInfo = new JSONObject(response);
            } catch (JSONException ignored) {
            }
        }
        onTransactionResponse(bundle == null ? null : new TransactionInfo(txnInfo));
    }

    void networkError();

    default void onBackPressedCancelTransaction() {
    }

    default void onGenericError(int errorCode, String errorMessage) {
    }
}
