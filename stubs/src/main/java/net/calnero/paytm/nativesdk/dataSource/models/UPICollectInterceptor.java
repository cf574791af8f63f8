package net.calnero.paytm.nativesdk.dataSource.models;

/**
 * Stand-in for the Paytm native SDK's hook into the UPI collect flow (the SDK is not served by any registry): the
 * merchant app may handle the pending collect request itself.
 */
public interface UPICollectInterceptor {
}
