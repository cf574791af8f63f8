/*
 * Lists the supported payment methods, each bound to a short payment-mode code, a wrapper class
 * name with its package, and a key used for analytics. Callers map an incoming mode string to a
 * constant and then read these names through the getters or the public final fields.
 */
package com.payu.upisdk;

public enum PaymentOption {


/**
 * Several constants share UpiWrapper in com.payu.upisdk, so only the code and the analytics key
 * tell them apart.
 */
UPI_INTENT("INTENT", "com.payu.upisdk.UpiWrapper", "com.payu.upisdk", "GENERIC_INTENT"),
UPI_INTENT_TPV("INTTPV", "com.payu.upisdk.UpiWrapper", "com.payu.upisdk", "GENERIC_INTENT_TPV"),
/**
 * Codes are compared case-sensitively, for example by the switch in UpiWrapper, so "upi" and
 * "tezomni" must stay lower case.
 */
UPI_COLLECT("upi", "com.payu.upisdk.UpiWrapper", "com.payu.upisdk", "UPI_COLLECT"),
UPI_COLLECT_TPV("UPITPV", "com.payu.upisdk.UpiWrapper", "com.payu.upisdk", "UPI_COLLECT_TPV"),
UPI_COLLECT_GENERIC("COLLECT_GENERIC", "com.payu.upisdk.UpiWrapper", "com.payu.upisdk", "UPI_COLLECT_GENERIC"),
TEZ("Tez", "com.payu.gpay.GPayWrapper", "com.payu.gpay", "TEZ"),
TEZ_TPV("TEZTPV", "com.payu.gpay.GPayWrapper", "com.payu.gpay", "TEZ_TPV"),
PHONEPE("PPINTENT", "com.payu.phonepe.PhonePeWrapper", "com.payu.phonepe", "PHONEPE"),
SAMSUNGPAY("SAMPAY", "com.payu.samsungpay.SamsungWrapper", "com.payu.samsungpay", "SAMSUNGPAY"),
TEZ_OMNI("tezomni", "com.payu.upisdk.UpiWrapper", "com.payu.upisdk", "TEZ_OMNI");

public final String packageName, className, paymentName, analyticsKey;


 /**
  * Arguments come in the order code, class, package, analytics key, which differs from the field
  * declaration order; the constants above follow this constructor order.
  */
 PaymentOption(String paymentName, String className, String packageName, String analyticsKey) {
        this.paymentName = paymentName;
        this.packageName = packageName;
        this.analyticsKey = analyticsKey;
        this.className = className;
    }

        public String getAnalyticsKey() {
            return analyticsKey;
        }

        public String getClassName() {
            return className;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getPaymentName() {
            return paymentName;
        }

}
