/*
 * Callback contract through which a VPA string is handed over for verification.
 */
package com.payu.upisdk.upi;

public interface IValidityCheck {

    void verifyVpa(String vpa);
}
