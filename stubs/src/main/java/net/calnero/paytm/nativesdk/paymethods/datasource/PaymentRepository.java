package net.calnero.paytm.nativesdk.paymethods.datasource;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import stubs.api.PaymentGateway;

/**
 * Stand-in for the Paytm native SDK's payment repository (the SDK is not served by any registry; Paytm is a
 * payment gateway). Closing an order asks the gateway stand-in for the order's status: unpaid unless a test marked
 * it paid.
 */
public final class PaymentRepository {

    public static final Companion Companion = new Companion();
    private static PaymentRepository instance;

    private String orderId;

    private PaymentRepository() {
    }

    public static final class Companion {
        private Companion() {
        }

        public synchronized PaymentRepository getInstance(Context context) {
            if (instance == null) {
                instance = new PaymentRepository();
            }
            return instance;
        }
    }

    /** The order that the following calls are about. */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /** Closes the order at the gateway and reports its final state on the main thread. */
    public void makeCloseOrderTransaction(final PaymentMethodDataSource.Callback callback) {
        Map<String, String> txnInfo = new LinkedHashMap<>();
        boolean paid = PaymentGateway.isPaid(orderId);
        txnInfo.put("ORDERID", String.valueOf(orderId));
        txnInfo.put("STATUS", paid ? "TXN_SUCCESS" : "TXN_FAILURE");
        txnInfo.put("RESPMSG", paid ? "Txn Success" : "User has not completed transaction.");
        final ProcessTransactionInfo info = new ProcessTransactionInfo(new ProcessTransactionInfo.Body(txnInfo));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(info);
            }
        });
    }
}
