package net.calnero.paytm.nativesdk.transcation.model;

import org.json.JSONObject;

/**
 * Stand-in for the Paytm native SDK's transaction result (the SDK is not served by any registry): the gateway's
 * fields of the transaction (ORDERID, TXNID, STATUS, RESPMSG ...).
 */
public final class TransactionInfo {
    private final JSONObject txnInfo;

    public TransactionInfo(JSONObject txnInfo) {
        this.txnInfo = txnInfo;
    }

    public JSONObject getTxnInfo() {
        return txnInfo;
    }

    @Override
    public String toString() {
        return "TransactionInfo(txnInfo=" + txnInfo + ")";
    }
}
