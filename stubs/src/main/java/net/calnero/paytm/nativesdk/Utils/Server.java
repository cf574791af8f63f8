package net.calnero.paytm.nativesdk.Utils;

/** Stand-in for the Paytm native SDK's server choice (the SDK is not served by any registry). */
public enum Server {
    STAGING, PRODUCTION
}
