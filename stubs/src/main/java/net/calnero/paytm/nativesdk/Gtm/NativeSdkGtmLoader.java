package net.calnero.paytm.nativesdk.Gtm;

/**
 * Stand-in for the Paytm native SDK's remote configuration (the SDK is not served by any registry): the payment
 * page URL points at the API stand-in, whose base URL the system property "payments.gateway.url" names.
 */
public final class NativeSdkGtmLoader {
    private NativeSdkGtmLoader() {
    }

    public static String getShowPaymentPageUrl() {
        return System.getProperty("payments.gateway.url", "http://127.0.0.1:8080") + "/paytm/showPaymentPage";
    }
}
