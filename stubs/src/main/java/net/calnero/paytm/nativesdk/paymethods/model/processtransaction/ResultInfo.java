package net.calnero.paytm.nativesdk.paymethods.model.processtransaction;

/**
 * Stand-in for the Paytm native SDK's result part of an answer (the SDK is not served by any registry): the app's
 * card-bin model holds it, compares it and prints it, and reads none of its fields.
 */
public class ResultInfo {
}
