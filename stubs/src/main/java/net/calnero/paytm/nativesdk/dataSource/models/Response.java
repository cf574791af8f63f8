package net.calnero.paytm.nativesdk.dataSource.models;

/** Stand-in for the Paytm native SDK's base of API answers (the SDK is not served by any registry). */
public class Response {
}
