package net.calnero.paytm.nativesdk.common.Constants;

/** Stand-in for the Paytm native SDK's constants (the SDK is not served by any registry). */
public final class SDKConstants {
    /** The bundle key under which the transaction result JSON reaches the merchant callback. */
    public static final String RESPONSE = "response";

    private SDKConstants() {
    }
}
