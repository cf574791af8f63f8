package net.calnero.paytm.nativesdk.common.model;

/** Stand-in for the Paytm native SDK's marker of its data models (the SDK is not served by any registry). */
public interface BaseDataModel {
}
