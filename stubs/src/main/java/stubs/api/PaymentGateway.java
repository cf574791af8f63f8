package stubs.api;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the payment gateways (PayU, Paytm, UPI apps, Google Pay), which are billing services and cannot be
 * had here. It keeps the transactions in memory; every transaction is unpaid, and only a test's own call to
 * {@link #markPaid} makes one paid. The payment SDK stand-ins and the payments part of the API stand-in
 * ({@link PaymentsApi}) both answer from it.
 */
public final class PaymentGateway {

    public static final String UNPAID = "failure";
    public static final String PAID = "success";

    private static final Map<String, String> STATUS = new LinkedHashMap<>();

    private PaymentGateway() {
    }

    /** The status of a transaction: {@link #UNPAID} unless a test marked it paid. */
    public static synchronized String status(String txnId) {
        String status = STATUS.get(String.valueOf(txnId));
        return status == null ? UNPAID : status;
    }

    public static synchronized boolean isPaid(String txnId) {
        return PAID.equals(status(txnId));
    }

    /** For tests only: the gateway takes the payment of this transaction. */
    public static synchronized void markPaid(String txnId) {
        STATUS.put(String.valueOf(txnId), PAID);
    }

    /** For tests: forget every transaction. */
    public static synchronized void reset() {
        STATUS.clear();
    }
}
