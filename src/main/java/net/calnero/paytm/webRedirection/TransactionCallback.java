/*
 * Receives the result of a payment call, turns the transaction info in the response body into JSON
 * with Gson, and passes it in a Bundle under SDKConstants.RESPONSE to the host's callback
 * listener. The error path and the success path each notify a registered listener and then finish
 * the activity, so the payment screen closes on either outcome. The two paths differ in what they
 * send when data is missing.
 */
package net.calnero.paytm.webRedirection;

import android.os.Bundle;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.common.Constants.SDKConstants;
import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource;
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo;

public final class TransactionCallback implements PaymentMethodDataSource.Callback {

    public final PaytmPGActivity activity;

    public TransactionCallback(PaytmPGActivity activity){
        this.activity=activity;
    }
    @Override
    public final void onErrorResponse(VolleyError error, Object response) {
        // When the response is null, lacks a body or txn info, or Gson fails, the listener still
        // gets a bundle, which is then empty.
        ProcessTransactionInfo processTransactionInfo = (ProcessTransactionInfo) response;
        Bundle bundle = new Bundle();
        if(processTransactionInfo!=null && processTransactionInfo.getBody() !=null && processTransactionInfo.getBody().getTxnInfo()!=null){
            try {
                String result = new Gson().toJson(processTransactionInfo.getBody().getTxnInfo());
                bundle.putString(SDKConstants.RESPONSE, result);
            } catch (Exception ignored) {}
        }

        if(DependencyProvider.getCallbackListener() != null) {
            DependencyProvider.getCallbackListener().onTransactionResponse(bundle);
        }
        activity.finish();
    }

    @Override
    public final void onResponse(Object response) {
        // Unlike the error path, missing data or a serialization failure sends null instead of a
        // bundle.
        ProcessTransactionInfo processTransactionInfo = (ProcessTransactionInfo) response;
        try {
            if (processTransactionInfo!=null && processTransactionInfo.getBody() != null && processTransactionInfo.getBody().getTxnInfo() != null) {
                Bundle bundle = new Bundle();
                try {
                    String result = new Gson().toJson(processTransactionInfo.getBody().getTxnInfo());
                    bundle.putString(SDKConstants.RESPONSE, result);
                } catch (Exception e) {
                    bundle = null;
                }
                if (DependencyProvider.getCallbackListener() != null)
                    DependencyProvider.getCallbackListener().onTransactionResponse(bundle);
            } else {
                if (DependencyProvider.getCallbackListener() != null)
                    DependencyProvider.getCallbackListener().onTransactionResponse(null);
            }
        } catch (Exception e) {
            if (DependencyProvider.getCallbackListener() != null)
                DependencyProvider.getCallbackListener().onTransactionResponse(null);
        }
        // Reached after every handled path, so the activity closes even when no listener is
        // registered.
        activity.finish();
    }
}
