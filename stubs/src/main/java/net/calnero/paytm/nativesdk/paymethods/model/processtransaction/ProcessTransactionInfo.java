package net.calnero.paytm.nativesdk.paymethods.model.processtransaction;

import java.util.Map;

/** Stand-in for the Paytm native SDK's process-transaction answer (the SDK is not served by any registry). */
public class ProcessTransactionInfo {
    private final Body body;

    public ProcessTransactionInfo(Body body) {
        this.body = body;
    }

    public Body getBody() {
        return body;
    }

    public static class Body {
        private final Map<String, String> txnInfo;

        public Body(Map<String, String> txnInfo) {
            this.txnInfo = txnInfo;
        }

        /** The transaction's fields (ORDERID, STATUS, RESPMSG ...), as the gateway reports them. */
        public Map<String, String> getTxnInfo() {
            return txnInfo;
        }
    }
}
